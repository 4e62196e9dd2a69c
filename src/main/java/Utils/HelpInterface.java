package Utils;

/**
 * A window with a help page.
 */
public interface HelpInterface {
	/**
	 * @return the help page's file name, or null for none
	 */
	String getHelpPage();
}
