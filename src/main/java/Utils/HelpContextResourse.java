package Utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Maps help keys to help page files, from the bundle Utils/HelpContext.properties.
 */
public class HelpContextResourse {
	/**
	 * Loaded once with the class; a missing bundle makes class initialisation fail.
	 */
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("Utils.HelpContext");

	/**
	 * @return the help page file for the key, or null when there is none
	 */
	public static String getHelpPageName(String key) {
		try {
			// ResourceBundle.getString throws on a null key, hence the check.
			return key == null ? null : BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return null;
		}
	}
}
