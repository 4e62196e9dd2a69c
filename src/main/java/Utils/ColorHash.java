/*
 * A static map filled once at class load; getColor returns null for a name not put there.
 */
package Utils;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * The GUI's colours by name.
 */
public class ColorHash {
	private static final Map<String, Color> COLORS = new HashMap<String, Color>();

	static {
		COLORS.put("LIGHT_BACKGROUND", new Color(0xF4, 0xF6, 0xF9));
	}

	public static Color getColor(String name) {
		return COLORS.get(name);
	}
}
