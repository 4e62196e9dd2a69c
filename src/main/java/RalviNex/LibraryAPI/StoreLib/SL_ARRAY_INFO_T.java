package RalviNex.LibraryAPI.StoreLib;

/**
 * An array (drive group span): its reference, the device ids of its drives, the size it uses on
 * each drive in blocks and its free extents.
 */
public class SL_ARRAY_INFO_T {
	public int arrayRef = 0;
	/**
	 * Device ids, matched against MR_PD_INFO.deviceId; AdapterHelper keeps the array's drives in
	 * this order.
	 */
	public int[] pd = new int[0];
	public long size = 0;
	public freeInfo_SL_ARRAY_INFO_T[] freeInfo = new freeInfo_SL_ARRAY_INFO_T[0];

	public freeInfo_SL_ARRAY_INFO_T[] getfreeInfo_SL_ARRAY_INFO_T() {
		return freeInfo;
	}
}
