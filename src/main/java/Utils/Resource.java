package Utils;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;

/**
 * Texts and images of the GUI, from the bundle Utils/Resource.properties.
 */
public class Resource {
	/**
	 * Loaded once when the class initializes; a missing bundle makes that initialization fail.
	 */
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("Utils.Resource");

	/**
	 * A single letter or digit in brackets marks the mnemonic, e.g. "(R)AID level:".
	 */
	private static final Pattern MNEMONIC = Pattern.compile("\\(([\\p{L}\\p{N}])\\)");

	/**
	 * An absent key throws MissingResourceException; the two-argument form returns a default
	 * instead.
	 */
	public static String getString(String key) {
		return BUNDLE.getString(key);
	}

	public static String getString(String key, String defaultValue) {
		try {
			return BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return defaultValue;
		}
	}

	/**
	 * @return the text without the mnemonic's brackets and the mnemonic; only the text when it
	 *         marks none
	 */
	public static String[] getResourceMnemonic(String text) {
		Matcher matcher = MNEMONIC.matcher(text);
		if (!matcher.find()) {
			return new String[] { text };
		}
		String mnemonic = matcher.group(1);
		// Only the first match counts: "(R)AID level:" gives "RAID level:" and "R".
		return new String[] { text.substring(0, matcher.start()) + mnemonic + text.substring(matcher.end()), mnemonic };
	}

	/**
	 * @return the image that the bundle names under the key, or null
	 */
	public static ImageIcon getImage(String key) {
		String name = getString(key, "");
		// An absent or empty name gives null; names resolve under /images/ from the classpath
		// root.
		URL url = name.isEmpty() ? null : Resource.class.getResource("/images/" + name);
		return url == null ? null : new ImageIcon(url);
	}
}
