package GUI.venus.configuration.simple;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;

import GUIHelper.PhysicalDriveHelper;

import Services.KernelConstants;

import java.util.ArrayList;

/**
 * What the cache wizard asks for: the RAID level, the usable size in blocks, the drives and the
 * boot drive's size in blocks (0 for none).
 */
public class SimpleConfigParams {
	private byte m_bRaidLevel = 0;
	private long m_lSize = 0;
	private ArrayList<PhysicalDriveHelper> m_lstPDs = null;
	private long m_lBootSize = 0;

	/**
	 * @param iNumberOfVDs
	 *            the number of virtual drives the wizard asks for besides a boot drive
	 */
	public SimpleConfigParams(byte bRaidLevel, int iNumberOfVDs, long lSize, ArrayList<PhysicalDriveHelper> lstPDs, long lBootSize) {
		m_bRaidLevel = bRaidLevel;
		m_lSize = lSize;
		// The list is kept, not copied: later changes by the caller show here and in the span
		// built from it.
		m_lstPDs = lstPDs;
		m_lBootSize = lBootSize;
	}

	public byte getRAIDLevel() {
		return m_bRaidLevel;
	}

	/**
	 * Names any level passed in, such as 17, which SimpleConfigEngine may use in place of 1; the
	 * name of 17 depends on the adapter type.
	 */
	public String getRAIDDescription(int iRaidLevel) {
		return KernelConstants.getRaidLevelString(iRaidLevel,
				AdvanceConfigEngine.getAdapterHelper().getDeviceObject().getAdapterType());
	}

	public ArrayList<PhysicalDriveHelper> getPDListForDriveGroup() {
		return m_lstPDs;
	}

	public long getSize() {
		return m_lSize;
	}

	public long getBootSize() {
		return m_lBootSize;
	}
}
