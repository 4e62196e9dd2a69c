/*
 * Ties one host link to the kernel that owns it and to one controller adapter. The adapter is
 * built in the constructor, so construction fails with VKOperationFailedException if the
 * controller refuses its information command. Framework queries go straight to the host on each
 * call, and getPluginList wraps each description in a new PluginInformation, in the host's order.
 */
package RalviNex;

import KernelExceptions.VKOperationFailedException;

import RalviNex.SASAdapter.SASAdapter;

import StandIn.ServerStandIn;

/**
 * A server running the framework service, with its controller.
 */
public class SASServer {
	private RalviNex_2 m_parent = null;
	private ServerStandIn m_host = null;
	private SASAdapter m_adapter = null;
	private ServerInformation m_information = new ServerInformation();

	public SASServer(RalviNex_2 parent, ServerStandIn host) throws VKOperationFailedException {
		m_parent = parent;
		m_host = host;
		m_adapter = new SASAdapter(host);
	}

	public ServerInformation getInformation() {
		return m_information;
	}

	public boolean isCIMOMServer() {
		return m_host.isCIMOMServer();
	}

	public String getFrameworkVersion() {
		return m_host.getFrameworkVersion();
	}

	public PluginInformation[] getPluginList() {
		String[] descriptions = m_host.getPluginDescriptions();
		PluginInformation[] plugins = new PluginInformation[descriptions.length];
		for (int i = 0; i < descriptions.length; i++) {
			plugins[i] = new PluginInformation(descriptions[i]);
		}
		return plugins;
	}

	public RalviNex_2 parent() {
		return m_parent;
	}

	public SASAdapter getAdapter() {
		return m_adapter;
	}
}
