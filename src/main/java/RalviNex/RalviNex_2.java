package RalviNex;

import KernelExceptions.VKOperationFailedException;

import StandIn.ServerStandIn;

import java.io.IOException;

/**
 * The client kernel: it connects to the server and holds it.
 */
public class RalviNex_2 {
	private static final String RALVINEX_VERSION = "2.0.0";

	private SASServer m_server = null;

	/**
	 * Connecting reads controller information at once, so a refused command makes construction
	 * throw VKOperationFailedException.
	 */
	public RalviNex_2() throws IOException, VKOperationFailedException {
		m_server = new SASServer(this, new ServerStandIn());
	}

	public SASServer getServer() {
		return m_server;
	}

	public String getRalviNexVersion() {
		return RALVINEX_VERSION;
	}
}
