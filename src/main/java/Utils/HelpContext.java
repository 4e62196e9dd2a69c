package Utils;

import GUI.VivaldiStartupDialog;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

/**
 * Opens help pages, shipped in the program under help/, in the help viewer: the command in the
 * system property "help.viewer", by default the system's opener, with the page's file appended.
 */
public class HelpContext {

	/**
	 * Checks that the window has a help page; a wizard page opens it on Help and F1.
	 *
	 * @throws HelpException
	 *             when the window has no help page
	 */
	public static void registerHelp(HelpInterface objHelp) throws HelpException {
		if (objHelp.getHelpPage() == null) {
			throw new HelpException("No help page for " + objHelp.getClass().getName());
		}
	}

	/**
	 * Makes F1 anywhere in the root pane run the action.
	 */
	public static void bindF1(JRootPane rootPane, final Runnable action) {
		// WHEN_IN_FOCUSED_WINDOW fires F1 whichever component in the window has focus.
		rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F1"), "help");
		rootPane.getActionMap().put("help", new AbstractAction() {
			public void actionPerformed(ActionEvent event) {
				action.run();
			}
		});
	}

	/**
	 * Starts the help viewer on the page's file.
	 */
	public static void executeHelpProcess(String strHelpPage) {
		try {
			// Page names resolve under /help/ on the class path; a missing page leaves url null
			// and ends in the catch below.
			URL url = HelpContext.class.getResource("/help/" + strHelpPage);
			File page;
			if ("file".equals(url.getProtocol())) {
				page = new File(url.toURI());
			} else {
				// A page inside the jar is copied out, so the viewer can open it.
				page = File.createTempFile("help", "-" + strHelpPage);
				// The copy is removed when the JVM exits, not when the viewer closes.
				page.deleteOnExit();
				InputStream in = url.openStream();
				try {
					Files.copy(in, page.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} finally {
					in.close();
				}
			}
			String defaultViewer = VivaldiStartupDialog.isWindows ? "explorer" : "xdg-open";
			// The property is split on whitespace into a command and its arguments, e.g. "viewer
			// -x" runs viewer with -x and then the page's path.
			List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("help.viewer", defaultViewer).trim().split("\\s+")));
			command.add(page.getAbsolutePath());
			new ProcessBuilder(command).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
