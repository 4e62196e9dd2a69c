/*
 * Holds the drive information it was built with; getcoercedSize returns that information's coerced
 * size, which PhysicalDriveHelper reports in blocks.
 */
package RalviNex.SASPhysical;

import RalviNex.LibraryAPI.StoreLib.MR_PD_INFO;

/**
 * A physical drive of the controller.
 */
public class SASPhysicalDrive {
	private MR_PD_INFO m_info = null;

	public SASPhysicalDrive(MR_PD_INFO info) {
		m_info = info;
	}

	public MR_PD_INFO getInformation() {
		return m_info;
	}

	public long getcoercedSize() {
		return m_info.coercedSize;
	}
}
