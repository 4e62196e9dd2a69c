/*
 * Runs the Create Nytro Cache wizard in its two modes, Only Caching and Caching and Boot. It
 * checks the page contents, the summary and the logical drives stored after Finish. It also covers
 * when the start window's cache button and the Caching and Boot choice are enabled, and how a
 * configuration the server refuses is reported. Each test starts its own server from the settings,
 * with some lines changed, and works through SwingTestCase's click and lookup helpers.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GUIHelper.AdapterHelper;

import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.SASServer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.junit.Test;

/**
 * The Create Nytro Cache wizard, from the start window's button, on the stand-in's shipped
 * controller: four eligible unconfigured flash modules of 389545984 blocks and one logical drive.
 */
public class CacheWizardTest extends SwingTestCase {
	private static final String SUCCESS = "The Nytro\u2122 Cache Drive(s) were successfully created.";

	private static void startWizard(SASServer server) throws Exception {
		onEdt(() -> new VivaldiStartupDialog(server).startCacheWizard());
	}

	/**
	 * The level is boxed to a Byte, so it is selected only if the combo box holds an equal Byte
	 * item.
	 */
	private static void selectRaidLevel(byte raidLevel) throws Exception {
		onEdt(() -> {
			findAll(shownPage(), JComboBox.class).get(0).setSelectedItem(raidLevel);
			return null;
		});
	}

	@Test
	public void onlyCachingCreatesTheCacheDriveAtTheChosenRaidLevel() throws Exception {
		SASServer server = startServer();
		startWizard(server);
		click("Next >");
		// Next stays disabled on the RAID page until a level is chosen.
		assertFalse(button(shownPage(), "Next >").isEnabled());
		selectRaidLevel((byte) 1);
		assertTrue(button(shownPage(), "Next >").isEnabled());
		boolean isSizeShown = false;
		boolean isDescriptionShown = false;
		boolean isIconShown = false;
		// Any label with an icon counts, and the description only needs to quote "Disk mirroring"
		// somewhere in its text.
		for (JLabel label : findAll(shownPage(), JLabel.class)) {
			// Four 389545984-block drives of 512 bytes are 4 × 185.75 GB, and mirroring halves
			// that to 371.500 GB.
			isSizeShown |= label.getText().equals("371.500 GB");
			isDescriptionShown |= label.getText().contains("\"Disk mirroring\"");
			isIconShown |= label.getIcon() != null;
		}
		assertTrue(isSizeShown && isDescriptionShown && isIconShown);
		click("Next >");
		assertEquals("RAID Level:\t\t\t\tRAID 1\nNumber of virtual drives : \t\t\t1\n"
				+ "Cache Volume Capacity\t\t\t\t371.500 GB\n", summary());
		assertEquals(SUCCESS, clickForMessage("Finish"));

		MR_LD_CONFIG[] lds = logicalDrives(server);
		assertEquals(2, lds.length);
		assertEquals(1, lds[1].targetId);
		assertEquals(1, lds[1].arrayRef);
		// RAID 1 on more drives than its maximum of 2
		assertEquals(17, lds[1].PRL);
		assertEquals(0, lds[1].startBlock);
		assertEquals(389545984L, lds[1].numBlocks);
		assertEquals(1, lds[1].isSSCD);
		// All four modules went into the new array 1.
		assertEquals(4, new AdapterHelper(server.getAdapter()).getArrayHelpers()[1].getPhysicalDrives().size());
	}

	@Test
	public void cachingAndBootAfterBackCreatesBootAndCacheDrives() throws Exception {
		SASServer server = startServer();
		startWizard(server);
		click("Next >");
		click("< Back");
		click("Caching and Boot");
		click("Next >");
		assertEquals("Create Nytro Cache - Specify Boot Drive Size", shownPage().getTitle());
		assertEquals("csa_caching_and_boot.html", shownPage().getHelpPage());
		// The spinner holds GB as a Double, so its limits are read through the model.
		SpinnerNumberModel spinnerModel = (SpinnerNumberModel) findAll(shownPage(), JSpinner.class).get(0).getModel();
		// a quarter of the four drives
		assertEquals(185.75, (Double) spinnerModel.getMaximum(), 0.001);
		onEdt(() -> {
			// Setting the model on the event thread fires its listeners there, as a user's edit
			// would.
			spinnerModel.setValue(10.0);
			return null;
		});
		click("Next >");
		// The cache gets what the boot drive leaves: 371.5 - 10 = 361.5 GB.
		assertEquals("RAID Level:\t\t\t\tRAID 1\nNumber of virtual drives : \t\t\t2\n"
				+ "Cache Volume Capacity\t\t\t\t361.500 GB\nBoot Volume Capacity\t\t\t\t10.000 GB\n", summary());
		assertEquals(SUCCESS, clickForMessage("Finish"));

		MR_LD_CONFIG[] lds = logicalDrives(server);
		assertEquals(3, lds.length);
		// 10 GB mirrored: 10485760 blocks on each drive
		assertEquals(0, lds[1].startBlock);
		// Capacity counts per-drive blocks on two of the four drives: 10485760 × 2 × 512 bytes =
		// 10 GB.
		assertEquals(10485760L, lds[1].numBlocks);
		assertEquals(0, lds[1].isSSCD);
		// The cache drive starts right after the boot drive, and the two cover each drive with no
		// gap.
		assertEquals(10485760L, lds[2].startBlock);
		assertEquals(389545984L - 10485760L, lds[2].numBlocks);
		assertEquals(1, lds[2].isSSCD);
	}

	@Test
	public void cachingAndBootBelow16GBTakesTheMinimumBootSize() throws Exception {
		// two drives of 7 GB: a quarter of them is below the 4 GB minimum
		SASServer server = startServer("pd.0=14680064 512 eligible", "pd.1=14680064 512 eligible",
				"pd.2=389545984 512 ineligible", "pd.3=389545984 512 ineligible");
		startWizard(server);
		click("Caching and Boot");
		click("Next >");
		// The spinner starts at the 4 GB minimum, and that default is accepted without being
		// changed.
		assertEquals(4.0, ((Number) findAll(shownPage(), JSpinner.class).get(0).getValue()).doubleValue(), 0);
		click("Next >");
		assertEquals(SUCCESS, clickForMessage("Finish"));

		MR_LD_CONFIG[] lds = logicalDrives(server);
		// With two mirrored drives, capacity equals the per-drive blocks, and 4 GB / 512 bytes
		// gives 8388608 blocks. That leaves 6291456 blocks, 3 GB, for the cache drive.
		assertEquals(8388608L, lds[1].numBlocks);
		assertEquals(14680064L - 8388608L, lds[2].numBlocks);
	}

	@Test
	public void raid1OnThreeDrivesHoldsHalfOfThem() throws Exception {
		SASServer server = startServer("pd.0=100000000 512 eligible", "pd.1=100000000 512 eligible",
				"pd.2=100000000 512 eligible", "pd.3=389545984 512 ineligible");
		startWizard(server);
		click("Next >");
		selectRaidLevel((byte) 1);
		boolean isSizeShown = false;
		for (JLabel label : findAll(shownPage(), JLabel.class)) {
			// Half of 3 × 100000000 blocks is 150000000 blocks, which at 512 bytes is 76800000000
			// bytes, or 71.526 GB.
			isSizeShown |= label.getText().equals("71.526 GB");
		}
		assertTrue(isSizeShown);
		click("Next >");
		assertEquals(SUCCESS, clickForMessage("Finish"));

		MR_LD_CONFIG[] lds = logicalDrives(server);
		assertEquals(17, lds[1].PRL);
		// Each drive is used whole, even though the three drives hold an odd number of mirrored
		// halves.
		assertEquals(100000000L, lds[1].numBlocks);
	}

	private static final String CACHE_BUTTON = "Create Nytro\u2122 Cache";

	@Test
	public void startWindowOffersTheWizardOnlyWhileEligibleUnconfiguredDrivesAreLeft() throws Exception {
		SASServer server = startServer("pd.0=389545984 512 ineligible", "pd.1=389545984 512 ineligible",
				"pd.2=389545984 512 ineligible", "pd.3=389545984 512 ineligible");
		VivaldiStartupDialog dialog = onEdt(() -> new VivaldiStartupDialog(server));
		onEdt(() -> {
			dialog.setVisible(true);
			return null;
		});
		// Waits up to 100 × 50 ms for the dialog to become active before reading its button.
		for (int i = 0; i < 100 && !dialog.isActive(); i++) {
			Thread.sleep(50);
		}
		assertFalse(onEdt(() -> button(dialog, CACHE_BUTTON).isEnabled()));

		// not shown, so only the end of the wizard updates it
		SASServer shippedServer = startServer();
		// The dialog is built but never shown, so its button keeps the state the wizard's end
		// leaves.
		AbstractButton shippedCacheButton = onEdt(() -> button(new VivaldiStartupDialog(shippedServer), CACHE_BUTTON));
		assertTrue(onEdt(() -> shippedCacheButton.isEnabled()));
		onEdt(() -> {
			shippedCacheButton.doClick();
			return null;
		});
		// Caching and Boot with the default boot size and level, so two Next clicks reach the
		// summary.
		click("Caching and Boot");
		click("Next >");
		click("Next >");
		assertEquals(SUCCESS, clickForMessage("Finish"));
		// the wizard used all four drives
		assertFalse(onEdt(() -> shippedCacheButton.isEnabled()));
	}

	private static boolean isCachingAndBootEnabled(SASServer server) throws Exception {
		startWizard(server);
		// Reads the choice on the first page, then Cancel closes the wizard so the next call can
		// open another.
		boolean isEnabled = button(shownPage(), "Caching and Boot").isEnabled();
		click("Cancel");
		return isEnabled;
	}

	@Test
	public void cachingAndBootNeedsRaid1DrivesAndTwoFreeLogicalDrives() throws Exception {
		assertTrue(isCachingAndBootEnabled(startServer()));
		// With these three drives ineligible, too few eligible drives are left for Caching and
		// Boot.
		assertFalse(isCachingAndBootEnabled(startServer("pd.1=389545984 512 ineligible", "pd.2=389545984 512 ineligible",
				"pd.3=389545984 512 ineligible")));
		// With room for only two logical drives and one already configured, the boot and cache
		// drives cannot both fit.
		assertFalse(isCachingAndBootEnabled(startServer("ctrl.maxLDs=2")));
	}

	@Test
	public void refusedConfigurationShowsTheStatusCode() throws Exception {
		SASServer server = startServer("ctrl.maxLDs=1");
		startWizard(server);
		click("Next >");
		selectRaidLevel((byte) 0);
		click("Next >");
		// The server refuses with status 0x29 for too many logical drives, and the message shows
		// it as 29. Nothing is added.
		assertEquals("Cannot create configuration: 29", clickForMessage("Finish"));
		assertEquals(1, logicalDrives(server).length);
	}
}
