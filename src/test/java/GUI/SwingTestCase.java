/*
 * Base class for the GUI tests. It starts a server from the shipped settings with some lines
 * changed, and runs code on the Swing event thread, returning its result or rethrowing its
 * exception. It finds components by type and buttons by text in the shown wizard page, and closes
 * message dialogs that a click opens. closeWindows runs after each test and disposes every window,
 * so the next test's shownPage sees only its own wizard.
 */
package GUI;

import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;

import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.RalviNex_2;
import RalviNex.SASServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Runs the program's windows on the event thread and finds their parts, as a user sees them.
 */
public abstract class SwingTestCase {

	@After
	public void closeWindows() throws Exception {
		// The server reads standin.settings when it is set, so clearing it lets later servers fall
		// back to the shipped settings.
		System.clearProperty("standin.settings");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				for (Window window : Window.getWindows()) {
					window.dispose();
				}
			}
		});
	}

	/**
	 * A server whose stand-in reads the shipped settings with these "key=value" lines changed.
	 */
	protected static SASServer startServer(String... changedSettings) throws Exception {
		Properties settings = new Properties();
		InputStream in = SwingTestCase.class.getResourceAsStream("/StandIn/server.properties");
		settings.load(in);
		in.close();
		for (String setting : changedSettings) {
			// A limit of 2 keeps any further '=' inside the value. An empty value, as in "key=",
			// removes the key instead of setting it.
			String[] keyValue = setting.split("=", 2);
			if (keyValue[1].isEmpty()) {
				settings.remove(keyValue[0]);
			} else {
				settings.setProperty(keyValue[0], keyValue[1]);
			}
		}
		File file = File.createTempFile("server", ".properties");
		file.deleteOnExit();
		OutputStream out = new FileOutputStream(file);
		settings.store(out, null);
		out.close();
		// The changed settings reach the server only through this property and the file it names.
		System.setProperty("standin.settings", file.getPath());
		return new RalviNex_2().getServer();
	}

	protected interface EdtTask<T> {
		T run() throws Exception;
	}

	/**
	 * invokeAndWait blocks until the task has run. A checked or runtime exception is caught on the
	 * event thread and rethrown here unchanged, while an Error such as a failed assertion arrives
	 * wrapped in InvocationTargetException. Must not be called on the event thread itself.
	 */
	protected static <T> T onEdt(final EdtTask<T> task) throws Exception {
		final AtomicReference<T> result = new AtomicReference<T>();
		final AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					result.set(task.run());
				} catch (Exception e) {
					failure.set(e);
				}
			}
		});
		if (failure.get() != null) {
			throw failure.get();
		}
		return result.get();
	}

	/**
	 * The summary text of the page shown.
	 */
	protected static String summary() throws Exception {
		return onEdt(() -> findAll(shownPage(), JTextArea.class).get(0).getText());
	}

	/**
	 * The logical drives on the controller now.
	 */
	protected static MR_LD_CONFIG[] logicalDrives(SASServer server) throws Exception {
		return new AdapterHelper(server.getAdapter()).getLogicalDrives();
	}

	/**
	 * Takes the first showing wizard page that Window.getWindows() lists, so it relies on no more
	 * than one page being shown at once. It returns null when none is shown.
	 */
	protected static DefaultWizardPage shownPage() {
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && window instanceof DefaultWizardPage) {
				return (DefaultWizardPage) window;
			}
		}
		return null;
	}

	/**
	 * All components of a type in the container, in the order they were added.
	 */
	protected static <T extends Component> List<T> findAll(Container container, Class<T> type) {
		// Searches depth-first, each component before its children, so get(0) is the first in
		// container order.
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(findAll((Container) component, type));
			}
		}
		return found;
	}

	protected static AbstractButton button(Container container, String text) {
		for (AbstractButton button : findAll(container, AbstractButton.class)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		// An AssertionError makes a missing button show up as a test failure.
		throw new AssertionError("No button " + text);
	}

	/**
	 * Clicks a button of the page shown.
	 */
	protected static void click(final String text) throws Exception {
		onEdt(new EdtTask<Object>() {
			public Object run() {
				// doClick runs the listeners on the event thread, so a page change is done when
				// click returns. A modal dialog would block here, which is why clickForMessage
				// exists.
				button(shownPage(), text).doClick();
				return null;
			}
		});
	}

	/**
	 * Clicks a button of the page shown that opens a message, closes the message and returns it.
	 */
	protected static String clickForMessage(String text) throws Exception {
		final AtomicReference<String> message = new AtomicReference<String>();
		// A click that opens a modal message keeps the event thread inside doClick until the
		// dialog closes. A separate thread therefore polls every 50 ms for a showing dialog with a
		// JOptionPane, records its message and disposes it through invokeLater, which the dialog's
		// event loop still runs.
		Thread closer = new Thread() {
			public void run() {
				while (message.get() == null) {
					for (Window window : Window.getWindows()) {
						List<JOptionPane> panes = window instanceof JDialog && window.isShowing() ? findAll((JDialog) window,
								JOptionPane.class) : new ArrayList<JOptionPane>();
						if (!panes.isEmpty()) {
							message.set(String.valueOf(panes.get(0).getMessage()));
							final Window dialog = window;
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									dialog.dispose();
								}
							});
						}
					}
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		closer.start();
		click(text);
		// Waits at most 10 s. If no message appeared, the result is null.
		closer.join(10000);
		return message.get();
	}
}
