package Utils;

/**
 * Help could not be set up for a window.
 */
public class HelpException extends Exception {
	/**
	 * Thrown by HelpContext.registerHelp when a window has no help page.
	 */
	public HelpException(String message) {
		super(message);
	}
}
