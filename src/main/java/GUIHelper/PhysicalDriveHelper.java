/*
 * Wraps one controller drive for the GUI and reads each value from the drive's information on
 * every call rather than caching it.
 */
package GUIHelper;

import RalviNex.LibraryAPI.StoreLib.MR_PD_INFO;
import RalviNex.SASPhysical.SASPhysicalDrive;

import Services.KernelConstants;

import Utils.Resource;

/**
 * A physical drive as the GUI shows and uses it.
 */
public class PhysicalDriveHelper {
	private SASPhysicalDrive m_drive = null;

	public PhysicalDriveHelper(SASPhysicalDrive drive) {
		m_drive = drive;
	}

	public MR_PD_INFO getInformation() {
		return m_drive.getInformation();
	}

	public SASPhysicalDrive getDeviceObject() {
		return m_drive;
	}

	/**
	 * @return the coerced size in blocks
	 */
	public long getSize() {
		return m_drive.getcoercedSize();
	}

	public int getUserDataBlockSize() {
		return m_drive.getInformation().userDataBlockSize;
	}

	/**
	 * Any nonzero flag marks the drive ineligible; getPDsEligibleForSSCD keeps only drives for
	 * which this is false.
	 */
	public boolean isIneligibleForSSCD() {
		return m_drive.getInformation().getproperties_MR_PD_INFO().getIneligibleForSSCD() != 0;
	}

	/**
	 * Uses the drive's own block size, e.g. 1000 blocks of 512 bytes is 512000 bytes, shown as
	 * "500.000 KB".
	 */
	public String toString() {
		return Resource.getString("PHYSICAL_DRIVE_TEXT", "Drive") + " " + getInformation().deviceId + ": "
				+ KernelConstants.getConvertedSize(getSize(), getUserDataBlockSize());
	}
}
