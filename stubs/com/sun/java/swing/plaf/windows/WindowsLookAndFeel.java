/*
 * STAND-IN for the JDK's Windows look and feel, which is absent off Windows. Like the real one on
 * such a system, it reports itself unsupported, so UIManager.setLookAndFeel refuses it and the
 * current look stays.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicLookAndFeel;

public class WindowsLookAndFeel extends BasicLookAndFeel {
	public String getName() {
		return "Windows";
	}

	public String getID() {
		return "Windows";
	}

	public String getDescription() {
		return "Stand-in for the Windows look and feel";
	}

	public boolean isNativeLookAndFeel() {
		return false;
	}

	/**
	 * False even on Windows, unlike the JDK class.
	 */
	public boolean isSupportedLookAndFeel() {
		return false;
	}
}
