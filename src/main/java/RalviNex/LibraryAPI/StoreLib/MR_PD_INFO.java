package RalviNex.LibraryAPI.StoreLib;

/**
 * Physical drive information returned by MR_DCMD_PD_GET_INFO. Sizes are in blocks.
 */
public class MR_PD_INFO {
	public int deviceId = 0;
	public long coercedSize = 0;
	/**
	 * Bytes per block, 512 by default; coercedSize times this gives bytes.
	 */
	public int userDataBlockSize = 512;
	public properties_MR_PD_INFO properties = new properties_MR_PD_INFO();

	public properties_MR_PD_INFO getproperties_MR_PD_INFO() {
		return properties;
	}
}
