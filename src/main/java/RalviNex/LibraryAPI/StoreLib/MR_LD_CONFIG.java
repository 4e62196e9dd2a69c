package RalviNex.LibraryAPI.StoreLib;

/**
 * A logical drive: the array it lies on, its primary RAID level, and its extent on each drive of
 * that array in blocks.
 */
public class MR_LD_CONFIG {
	public int targetId = 0;
	/**
	 * Matches SL_ARRAY_INFO_T.arrayRef of the array this drive lies on.
	 */
	public int arrayRef = 0;
	public byte PRL = 0;
	public long startBlock = 0;
	public long numBlocks = 0;
	/**
	 * Empty, not null, when no name is set.
	 */
	public String name = "";
	/**
	 * 0 write through, 1 write back
	 */
	public byte writePolicy = 0;
	/**
	 * 1 for a Nytro cache drive
	 */
	public byte isSSCD = 0;

	public byte getPRL() {
		return PRL;
	}
}
