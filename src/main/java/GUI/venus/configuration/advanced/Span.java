package GUI.venus.configuration.advanced;

import GUIHelper.PhysicalDriveHelper;

import java.util.List;

/**
 * One span (array) of a drive group; its id is the array reference.
 */
public class Span {
	private DriveGroup m_driveGroup = null;
	private List<PhysicalDriveHelper> m_lstPDs = null;
	/**
	 * Stays 0 until setSpanId is called.
	 */
	private int m_iSpanId = 0;

	public Span(DriveGroup driveGroup, List<PhysicalDriveHelper> lstPDs) {
		m_driveGroup = driveGroup;
		// The list is kept as given, so the drive count and size follow it.
		m_lstPDs = lstPDs;
	}

	public void setSpanId(int iSpanId) {
		m_iSpanId = iSpanId;
	}

	public int getSpanId() {
		return m_iSpanId;
	}

	public int getNumberOfDrives() {
		return m_lstPDs.size();
	}

	public DriveGroup getDriveGroup() {
		return m_driveGroup;
	}

	public List<PhysicalDriveHelper> getPhysicalDrivesList() {
		return m_lstPDs;
	}

	/**
	 * @return the blocks the span uses on each drive: the size of its smallest drive
	 */
	long getDriveSize() {
		// For example, drives of 1000 and 1200 blocks give 1000, and an empty span gives
		// Long.MAX_VALUE.
		long size = Long.MAX_VALUE;
		for (PhysicalDriveHelper pd : m_lstPDs) {
			size = Math.min(size, pd.getSize());
		}
		return size;
	}
}
