package RalviNex.LibraryAPI.StoreLib;

/**
 * One free extent of an array, in blocks per drive.
 */
public class freeInfo_SL_ARRAY_INFO_T {
	public long startBlock = 0;
	public long numBlocks = 0;
	public long actualNumBlocks = 0;

	public long getstartBlock() {
		return startBlock;
	}

	public long getnumBlocks() {
		return numBlocks;
	}

	public long getactualNumBlocks() {
		return actualNumBlocks;
	}
}
