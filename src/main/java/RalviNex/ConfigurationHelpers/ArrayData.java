package RalviNex.ConfigurationHelpers;

import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.SL_ARRAY_INFO_T;

import java.util.List;

/**
 * One array with the logical drives that lie on it.
 */
public class ArrayData {
	private SL_ARRAY_INFO_T m_arrayInfo = null;
	private List<MR_LD_CONFIG> m_lstLDs = null;

	public ArrayData(SL_ARRAY_INFO_T arrayInfo, List<MR_LD_CONFIG> lstLDs) {
		m_arrayInfo = arrayInfo;
		// Kept, not copied; with no logical drives the count is 0 and getRAIDLevelInfo gives null.
		m_lstLDs = lstLDs;
	}

	public SL_ARRAY_INFO_T getSLArrayInfoT() {
		return m_arrayInfo;
	}

	/**
	 * @return the number of drives in the array
	 */
	public int getRowSize() {
		return m_arrayInfo.pd.length;
	}

	public int getLogicalDriveCount() {
		return m_lstLDs.size();
	}

	/**
	 * @return the first logical drive, whose RAID level the array holds; null without one
	 */
	public MR_LD_CONFIG getRAIDLevelInfo() {
		// First in the order AdapterHelper read the controller's logical drives.
		return m_lstLDs.isEmpty() ? null : m_lstLDs.get(0);
	}
}
