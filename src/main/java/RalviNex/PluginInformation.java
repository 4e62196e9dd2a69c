package RalviNex;

/**
 * A plug-in loaded by the server's framework.
 */
public class PluginInformation {
	private String m_strDescription = null;

	/**
	 * One per description string from the server, in the order the server gives them.
	 */
	public PluginInformation(String strDescription) {
		m_strDescription = strDescription;
	}

	public String getDescription() {
		return m_strDescription;
	}
}
