/*
 * Resolves the local host once when it is built, falling back to the loopback address if the name
 * cannot be resolved. The operating system values are read from Java system properties on each
 * call.
 */
package RalviNex;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Host and operating system of the server, which runs on this machine.
 */
public class ServerInformation {
	private InetAddress m_address = null;

	public ServerInformation() {
		try {
			m_address = InetAddress.getLocalHost();
		} catch (UnknownHostException e) {
			m_address = InetAddress.getLoopbackAddress();
		}
	}

	public String getHostName() {
		return m_address.getHostName();
	}

	public String getIP() {
		return m_address.getHostAddress();
	}

	public String OperatingSystemName() {
		return System.getProperty("os.name");
	}

	public String OperatingSystemVersion() {
		return System.getProperty("os.version");
	}

	public String OperatingSystemArch() {
		return System.getProperty("os.arch");
	}
}
