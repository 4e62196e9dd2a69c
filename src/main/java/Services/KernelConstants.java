package Services;

import java.util.Locale;

/**
 * Size units and RAID level names shared by the GUI.
 */
public class KernelConstants {
	/**
	 * Size units: 0 bytes, 1 KB, 2 MB, 3 GB, 4 TB, each 1024 of the one before; 999 blocks.
	 */
	public static final int UNIT_BLOCKS = 999;

	private static final String[] UNIT_NAMES = { "B", "KB", "MB", "GB", "TB" };

	private static final int DEFAULT_BLOCK_SIZE = 512;

	private static double getUnitInBytes(int unit, int blockSize) {
		// Unit 999 is one block of blockSize bytes; other units are powers of 1024, e.g. unit 3 is
		// 1073741824 bytes.
		return unit == UNIT_BLOCKS ? blockSize : Math.pow(1024, unit);
	}

	public static long getSizeInBlocks(double size, int unit, int blockSize) {
		// Truncates toward zero: 1.5 KB at 512-byte blocks gives 3 blocks, 1000 bytes gives 1.
		return (long) (size * getUnitInBytes(unit, blockSize) / blockSize);
	}

	public static double getSizeInSpecifiedUnit(double value, int fromUnit, int toUnit, int blockSize) {
		return value * getUnitInBytes(fromUnit, blockSize) / getUnitInBytes(toUnit, blockSize);
	}

	public static String getConvertedSize(long blocks) {
		return getConvertedSize(blocks, DEFAULT_BLOCK_SIZE);
	}

	/**
	 * @return the size in the largest unit that keeps it at 1 or more, e.g. "185.750 GB"
	 */
	public static String getConvertedSize(long blocks, int blockSize) {
		double size = (double) blocks * blockSize;
		int unit = 0;
		// Stops at TB, so larger sizes show as more than 1024 TB. E.g. 389545984 blocks of 512
		// bytes gives "185.750 GB".
		while (unit < UNIT_NAMES.length - 1 && size >= 1024) {
			size /= 1024;
			unit++;
		}
		// Locale.US keeps the decimal point a dot in every locale.
		return String.format(Locale.US, "%.3f %s", size, UNIT_NAMES[unit]);
	}

	/**
	 * @return the name of a RAID level; 17 is RAID 1E on adapter type 2 and RAID 10 on others
	 */
	public static String getRaidLevelString(int raidLevel, int adapterType) {
		switch (raidLevel) {
		case 17:
			return adapterType == 2 ? "RAID 1E" : "RAID 10";
		default:
			return "RAID " + raidLevel;
		}
	}
}
