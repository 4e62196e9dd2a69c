package RalviNex.ConfigurationHelpers;

/**
 * Free array hole data representation.
 */
public class ArrayHoleData {

	private ArrayData aryData;
	private int freeIndex = 0;

    public ArrayHoleData(ArrayData aryData, int freeIndex) {
        this.aryData = aryData;
        this.freeIndex = freeIndex;
    }

    public ArrayData getArrayData() {
        return aryData;
    }
    
    public int getFreeIndex() {
        return freeIndex;
    }

	public void setFreeIndex(int freeIndex) {
		this.freeIndex = freeIndex;
	}

    /**
     * Calculates the usable amount of free space of this free space entity (array),
     * based on the RAID level currently defined on the array.
     * 
     * @param multiplier Factor the usable free space of an already defined array is multiplied by.
     * @return The usable amount of free space in blocks, or 0 for an unsupported RAID level.
     */
    public long getRaidSpecificFreeSpaceInBlocks(int multiplier) {

    	long freeSpace = 0L;

    	if (aryData.getLogicalDriveCount()>0) {// Already defined (used) array

			// Entry block count times row size gives blocks across the whole row, e.g. 1000 blocks
			// on a 4-drive row is 4000.
			freeSpace= aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getnumBlocks()*aryData.getRowSize();
    		
    		byte currentlyDefinedRAIDLevel=aryData.getRAIDLevelInfo().getPRL();
    		int rowSize=aryData.getRowSize();

    		switch (currentlyDefinedRAIDLevel) {

    		case 0:
    			return freeSpace*multiplier;

    		case 1:
    		case 17:
    			// Level 17 shares the mirrored halving of level 1.
    			return freeSpace/2L*multiplier; // Half of the space holds the mirror

    		case 5:
    			// Multiplies before dividing so integer division loses less, e.g. 4000*(4-1)/4 =
    			// 3000.
    			return freeSpace*(rowSize-1)/rowSize*multiplier; // One drive per row is used for parity

    		case 6:
    			return freeSpace*(rowSize-2)/rowSize*multiplier; // Two drives per row are used for parity

    		default:
    			return 0L;
    		}

    	} else { //Array not defined, regarded as space to be used. Let's use 'actualNumBlocks'

			// The multiplier and RAID level are ignored here, so undefined space is always
			// reported at full raw size.
			freeSpace= aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getactualNumBlocks()*aryData.getRowSize();
			return freeSpace;
    	}
    }

    /**
     * Raw size with no RAID reduction, using the same count choice as above.
     */
    protected long getFreeSpaceTotalSizeInBlocks() {
    	
    	if (aryData.getLogicalDriveCount()>0) { // Already defined (used) array
    		
    		return aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getnumBlocks()*aryData.getRowSize();
        	
    	} else { //Array not defined, regarded as space to be used. Let's use 'actualNumBlocks'
    		
			return aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getactualNumBlocks()*aryData.getRowSize();
			
    	}
    }
    
    public long getFreeSpaceStartBlock(){
    	return aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getstartBlock();
    }
}
