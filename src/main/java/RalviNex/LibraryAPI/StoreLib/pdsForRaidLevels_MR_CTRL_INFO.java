package RalviNex.LibraryAPI.StoreLib;

/**
 * Drive count limits of the controller per RAID level, as part of MR_CTRL_INFO.
 */
public class pdsForRaidLevels_MR_CTRL_INFO {
	public int minPdRAIDLevel_1 = 0;
	public int maxPdRAIDLevel_1 = 0;
	/**
	 * With maxPdRAIDLevel_1, decides when SimpleConfigEngine turns RAID 1 into level 17.
	 */
	public int minPdRaidLevel_1E_RLQ0 = 0;

	public int getMinPdRAIDLevel_1() {
		return minPdRAIDLevel_1;
	}

	public int getMaxPdRAIDLevel_1() {
		return maxPdRAIDLevel_1;
	}

	public int getMinPdRaidLevel_1E_RLQ0() {
		return minPdRaidLevel_1E_RLQ0;
	}
}
