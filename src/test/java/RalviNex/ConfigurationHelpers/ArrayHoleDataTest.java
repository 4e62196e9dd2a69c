/*
 * Checks how ArrayHoleData turns one free extent of an array into usable blocks, following the
 * RAID level of the array's logical drive. It uses a four-drive array built in memory with no
 * server.
 */
package RalviNex.ConfigurationHelpers;

import static org.junit.Assert.assertEquals;

import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.SL_ARRAY_INFO_T;
import RalviNex.LibraryAPI.StoreLib.freeInfo_SL_ARRAY_INFO_T;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ArrayHoleDataTest {

	/**
	 * The second hole of a four-drive array: 1000 blocks per drive, 1200 before the array is used.
	 */
	private static ArrayHoleData hole(Integer raidLevel) {
		SL_ARRAY_INFO_T array = new SL_ARRAY_INFO_T();
		array.pd = new int[] { 0, 1, 2, 3 };
		// Two extents are needed so that hole index 1 exists. Only the second one has sizes.
		array.freeInfo = new freeInfo_SL_ARRAY_INFO_T[] { new freeInfo_SL_ARRAY_INFO_T(), new freeInfo_SL_ARRAY_INFO_T() };
		array.freeInfo[1].numBlocks = 1000;
		array.freeInfo[1].actualNumBlocks = 1200;
		List<MR_LD_CONFIG> lds = new ArrayList<MR_LD_CONFIG>();
		// A null level builds the array with no logical drive at all.
		if (raidLevel != null) {
			lds.add(new MR_LD_CONFIG());
			lds.get(0).PRL = raidLevel.byteValue();
		}
		return new ArrayHoleData(new ArrayData(array, lds), 1);
	}

	@Test
	public void usableFreeSpaceFollowsTheRaidLevel() {
		// Raw space is 4 drives × 1000 blocks = 4000. RAID 1 and 17 give half, 2000. RAID 5 leaves
		// out one drive's share, 3000, and RAID 6 two, 2000. RAID 3 gives 0, and RAID 0 gives 8000
		// with the argument 2.
		assertEquals(8000, hole(0).getRaidSpecificFreeSpaceInBlocks(2));
		assertEquals(2000, hole(1).getRaidSpecificFreeSpaceInBlocks(1));
		assertEquals(2000, hole(17).getRaidSpecificFreeSpaceInBlocks(1));
		assertEquals(3000, hole(5).getRaidSpecificFreeSpaceInBlocks(1));
		assertEquals(2000, hole(6).getRaidSpecificFreeSpaceInBlocks(1));
		assertEquals(0, hole(3).getRaidSpecificFreeSpaceInBlocks(1));
	}

	@Test
	public void arrayWithoutLogicalDriveOffersItsWholeRawSpace() {
		// Without a logical drive the count uses actualNumBlocks, 1200 × 4 drives = 4800.
		assertEquals(4800, hole(null).getRaidSpecificFreeSpaceInBlocks(2));
	}
}
