/*
 * SASAdapter fetches this once when it is built; SimpleConfigEngine reads the RAID 1 drive count
 * limits from pdsForRaidLevels.
 */
package RalviNex.LibraryAPI.StoreLib;

/**
 * Controller information returned by MR_DCMD_CTRL_GET_INFO.
 */
public class MR_CTRL_INFO {
	public char maxLDs = 0;
	public int adapterType = 0;
	public pdsForRaidLevels_MR_CTRL_INFO pdsForRaidLevels = new pdsForRaidLevels_MR_CTRL_INFO();

	public char getmaxLDs() {
		return maxLDs;
	}

	public pdsForRaidLevels_MR_CTRL_INFO getpdsForRaidLevels_MR_CTRL_INFO() {
		return pdsForRaidLevels;
	}
}
