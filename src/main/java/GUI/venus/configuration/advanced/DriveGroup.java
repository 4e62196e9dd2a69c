package GUI.venus.configuration.advanced;

import Services.KernelConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * A drive group: its spans, the holes of an existing one, and the virtual drives to create on it.
 * Capacities are usable blocks at the group's RAID level.
 */
public class DriveGroup {
	private String m_strName = null;
	private byte m_bRaidLevel = 0;
	private List<Span> m_lstSpans = new ArrayList<Span>();
	private List<SpanHole> m_lstSpanHoles = new ArrayList<SpanHole>();
	private List<VirtualDrive> m_lstVirtualDrives = new ArrayList<VirtualDrive>();
	/**
	 * -1 selects no hole, so getSelectedSpanHole gives null and the capacity comes from the whole
	 * group.
	 */
	private int m_iSelectedSpanHoleIndex = -1;
	private boolean m_isCompleted = false;
	private boolean m_isSSC = false;
	private boolean m_isCSACacheCade = false;

	public DriveGroup(String strName, byte bRaidLevel) {
		m_strName = strName;
		m_bRaidLevel = bRaidLevel;
	}

	public String getDriveGroupName() {
		return m_strName;
	}

	public byte getRaidLevel() {
		return m_bRaidLevel;
	}

	public void setRaidLevel(byte bRaidLevel) {
		m_bRaidLevel = bRaidLevel;
	}

	public String getRaidLevelString() {
		return KernelConstants.getRaidLevelString(m_bRaidLevel,
				AdvanceConfigEngine.getAdapterHelper().getDeviceObject().getAdapterType());
	}

	public List<Span> getSpans() {
		return m_lstSpans;
	}

	public void addSpan(Span span) {
		m_lstSpans.add(span);
	}

	public int getSpanDepth() {
		return m_lstSpans.size();
	}

	public List<SpanHole> getSpanHoles() {
		return m_lstSpanHoles;
	}

	/**
	 * Selects the hole with this free capacity index; the new virtual drives go there.
	 */
	public void setSelectedSpanHoleIndex(int iFreeCapacityIndex) {
		m_iSelectedSpanHoleIndex = iFreeCapacityIndex;
	}

	public SpanHole getSelectedSpanHole() {
		for (SpanHole spanHole : m_lstSpanHoles) {
			// Matched by free capacity index, not by position in the list.
			if (spanHole.getFreeCapacityIndex() == m_iSelectedSpanHoleIndex) {
				return spanHole;
			}
		}
		return null;
	}

	public boolean isCompleted() {
		return m_isCompleted;
	}

	public void setCompleted(boolean isCompleted) {
		m_isCompleted = isCompleted;
	}

	public void setisSSC(boolean isSSC) {
		m_isSSC = isSSC;
	}

	public void setIsCSACacheCade(boolean isCSACacheCade) {
		m_isCSACacheCade = isCSACacheCade;
	}

	/**
	 * @return the virtual drives to create on this drive group
	 */
	public List<VirtualDrive> getVirtualDrives() {
		return m_lstVirtualDrives;
	}

	/**
	 * @return the halves of a span's drives that hold data rather than mirror or parity: a mirror
	 *         keeps half of every drive, so three drives at RAID 1 hold one and a half drives of data
	 */
	int getDataHalfDriveCount(Span span) {
		// For example, 3 drives at RAID 5 give 4 halves, which is two drives of data. Level 17
		// counts like level 1, and levels not listed count every drive as data.
		int iDrives = span.getNumberOfDrives();
		switch (m_bRaidLevel) {
		case 1:
		case 17:
			return iDrives;
		case 5:
			return 2 * (iDrives - 1);
		case 6:
			return 2 * (iDrives - 2);
		default:
			return 2 * iDrives;
		}
	}

	public long getTotalCapacityInBlocks() {
		long lTotal = 0;
		for (Span span : m_lstSpans) {
			// Multiplying before halving keeps the odd half: 3 drives of 1000 blocks at RAID 1
			// give 1000 * 3 / 2 = 1500.
			lTotal += span.getDriveSize() * getDataHalfDriveCount(span) / 2;
		}
		return lTotal;
	}

	/**
	 * @return the selected hole's usable space, or the total capacity, less the new virtual drives
	 */
	public long getFreeSizeInBlocks() {
		SpanHole spanHole = getSelectedSpanHole();
		// Subtracting the new virtual drives leaves what one more drive could take.
		long lFree = spanHole != null ? spanHole.getRaidSpecificFreeSpaceInBlocks(1) : getTotalCapacityInBlocks();
		for (VirtualDrive virtualDrive : m_lstVirtualDrives) {
			lFree -= virtualDrive.getSize();
		}
		return lFree;
	}

	public String toString() {
		return m_strName;
	}
}
