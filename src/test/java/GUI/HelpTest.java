/*
 * Checks that Help on the cache wizard's summary page opens the help page of the chosen mode. It
 * sets help.viewer to a shell script that writes its first argument to a temporary file, then
 * reads that file to learn which page was asked for. clearViewer removes the property after each
 * test.
 */
package GUI;

import static org.junit.Assert.assertTrue;

import RalviNex.SASServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;

public class HelpTest extends SwingTestCase {

	@After
	public void clearViewer() {
		System.clearProperty("help.viewer");
	}

	/**
	 * Clicks Help on the summary page of a cache wizard run in the mode, with a viewer that writes
	 * the page it is given to a file, and returns that page.
	 */
	private static String summaryHelpPage(String mode) throws Exception {
		File out = File.createTempFile("viewer", ".out");
		// The file is deleted so its length stays 0 until the script writes it, which the wait
		// loop below relies on.
		out.delete();
		File viewer = File.createTempFile("viewer", ".sh");
		Files.write(viewer.toPath(), ("#!/bin/sh\necho \"$1\" > " + out.getPath() + "\n").getBytes(StandardCharsets.UTF_8));
		viewer.setExecutable(true);
		System.setProperty("help.viewer", viewer.getPath());
		SASServer server = startServer();
		onEdt(() -> new VivaldiStartupDialog(server).startCacheWizard());
		click(mode);
		click("Next >");
		onEdt(() -> {
			List<JComboBox> comboBoxes = findAll(shownPage(), JComboBox.class);
			// The Caching and Boot path has a spinner instead of a RAID combo box on this page, so
			// the level is set only when a box is present.
			if (!comboBoxes.isEmpty()) {
				comboBoxes.get(0).setSelectedItem((byte) 0);
			}
			return null;
		});
		click("Next >");
		click("Help");
		// Polls up to 100 × 50 ms for the script to write the page.
		for (int i = 0; i < 100 && out.length() == 0; i++) {
			Thread.sleep(50);
		}
		String page = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8).trim();
		// The viewer must receive the path of an existing file, not just a name.
		assertTrue(page, new File(page).isFile());
		return page;
	}

	@Test
	public void summaryHelpFollowsTheMode() throws Exception {
		String page = summaryHelpPage("Only Caching");
		assertTrue(page, page.endsWith("csa_only_caching.html"));
		// Cancel closes the first wizard so the second run finds only its own page.
		click("Cancel");
		page = summaryHelpPage("Caching and Boot");
		assertTrue(page, page.endsWith("csa_caching_and_boot.html"));
	}
}
