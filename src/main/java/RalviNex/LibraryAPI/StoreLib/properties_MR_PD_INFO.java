package RalviNex.LibraryAPI.StoreLib;

/**
 * Drive properties, as part of MR_PD_INFO.
 */
public class properties_MR_PD_INFO {
	/**
	 * 0 when the drive may be used for a Nytro cache drive.
	 */
	public byte ineligibleForSSCD = 0;

	/**
	 * PhysicalDriveHelper treats any nonzero value as ineligible, not only 1.
	 */
	public byte getIneligibleForSSCD() {
		return ineligibleForSSCD;
	}
}
