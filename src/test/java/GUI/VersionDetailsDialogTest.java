/*
 * Builds the version details dialog without showing it and checks its label texts. The first label
 * lists host, IP address and operating system, and the second lists framework, kernel and plug-in
 * versions. With server.cimom=true only the operating system name label remains.
 */
package GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import RalviNex.SASServer;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

public class VersionDetailsDialogTest extends SwingTestCase {

	private static List<String> labelTexts(final SASServer server) throws Exception {
		return onEdt(new EdtTask<List<String>>() {
			public List<String> run() {
				List<String> texts = new ArrayList<String>();
				// Labels come in the order they were added, so index 0 is the server panel.
				for (JLabel label : findAll(new VersionDetailsDialog(server), JLabel.class)) {
					texts.add(label.getText());
				}
				return texts;
			}
		});
	}

	@Test
	public void showsServerOperatingSystemAndVersions() throws Exception {
		List<String> texts = labelTexts(startServer());
		assertEquals(2, texts.size());
		String server = texts.get(0);
		// The host name and address are compared with what the local machine reports at test time.
		assertTrue(server, server.contains("HostName : " + InetAddress.getLocalHost().getHostName()));
		assertTrue(server, server.contains("IP Address : " + InetAddress.getLocalHost().getHostAddress()));
		assertTrue(server, server.contains("Operating System Name : " + System.getProperty("os.name")));
		// endsWith checks that the architecture is the last entry before the closing tag.
		assertTrue(server, server.endsWith("Operating System Architecture : " + System.getProperty("os.arch") + "</html>"));
		// The versions come from the server settings, with each plug-in description on its own
		// line.
		assertEquals("<html>Framework Version : 2.0.0.1<br><br>Kernel Version : 2.0.0"
				+ "<br><br>StoreLib Plugin 1.0.0<br><br>Event Plugin 1.0.0</html>", texts.get(1));
	}

	@Test
	public void cimomServerShowsOnlyTheOperatingSystemName() throws Exception {
		List<String> texts = labelTexts(startServer("server.cimom=true"));
		// the version panel stays empty
		assertEquals(1, texts.size());
		// The operating system name is the fixed ESXi text, not os.name.
		assertTrue(texts.get(0), texts.get(0).endsWith("Operating System Name : VMWare ESXi</html>"));
	}
}
