package RalviNex.LibraryAPI.StoreLib;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration read by MR_DCMD_CFG_READ, or added by MR_DCMD_CFG_ADD.
 */
public class MR_CONFIG_DATA {
	public List<SL_ARRAY_INFO_T> array = new ArrayList<SL_ARRAY_INFO_T>();
	/**
	 * Logical drives refer to arrays by arrayRef, not by list position.
	 */
	public List<MR_LD_CONFIG> ld = new ArrayList<MR_LD_CONFIG>();
}
