/*
 * Holds the 32-bit opcodes for DCMD commands as int constants, each built from four bytes. The top
 * byte picks a command group: 0x01 CTRL, 0x02 PD, 0x03 LD, 0x04 CFG, 0x05 BBU, 0x06 APP, 0x07 SAS,
 * 0x08 CLUSTER and 0x09 ENCL. The second byte picks a subgroup, the third an action within it and
 * the lowest a further variant. Base constants such as MR_DCMD_CTRL_ALARM carry only the leading
 * bytes with zeros below, so masking an opcode with 0xFFFF0000 gives its subgroup's value and
 * 0xFF000000 gives its group. The class has no state and no methods; callers read the values
 * directly.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

/**
 * Every field is a static final int with a constant initializer, so the Java compiler copies each
 * value into the classes that read it. A changed value here takes effect in those classes only
 * after they are recompiled as well.
 */
public final class MR_DCMD {

    /**
     * Group base for the 0x01 family; every constant down to the PhysDrv banner starts with byte
     * 0x01. Worked split of MR_DCMD_CTRL_ALARM_SILENCE, 0x01030400: (v >>> 24) & 0xFF is 0x01, (v
     * >>> 16) & 0xFF is 0x03 (the ALARM subgroup), (v >>> 8) & 0xFF is 0x04, and v & 0xFF is 0x00.
     */
    public static final int MR_DCMD_CTRL = 0x01000000;
    public static final int MR_DCMD_CTRL_GET_INFO = 0x01010000;
    public static final int MR_DCMD_CTRL_PROPERTIES = 0x01020000;
    /**
     * GET and SET share subgroup 0x02 and differ only in the action byte, 0x01 versus 0x02; the
     * same get/set pairing by action byte recurs in several subgroups below.
     */
    public static final int MR_DCMD_CTRL_PROPERTIES_GET = 0x01020100;
    public static final int MR_DCMD_CTRL_PROPERTIES_SET = 0x01020200;
    public static final int MR_DCMD_CTRL_ALARM = 0x01030000;
    public static final int MR_DCMD_CTRL_ALARM_GET = 0x01030100;
    public static final int MR_DCMD_CTRL_ALARM_ENABLE = 0x01030200;
    public static final int MR_DCMD_CTRL_ALARM_DISABLE = 0x01030300;
    public static final int MR_DCMD_CTRL_ALARM_SILENCE = 0x01030400;
    public static final int MR_DCMD_CTRL_ALARM_TEST = 0x01030500;
    public static final int MR_DCMD_CTRL_EVENT = 0x01040000;
    public static final int MR_DCMD_CTRL_EVENT_GET_INFO = 0x01040100;
    public static final int MR_DCMD_CTRL_EVENT_CLEAR = 0x01040200;
    public static final int MR_DCMD_CTRL_EVENT_GET = 0x01040300;
    public static final int MR_DCMD_CTRL_EVENT_COUNT = 0x01040400;
    public static final int MR_DCMD_CTRL_EVENT_WAIT = 0x01040500;
    public static final int MR_DCMD_CTRL_SHUTDOWN = 0x01050000;
    public static final int MR_DCMD_CTRL_HIBERNATE_STANDBY = 0x01060000;
    public static final int MR_DCMD_CTRL_PR = 0x01070000;
    public static final int MR_DCMD_CTRL_PR_GET_STATUS = 0x01070100;
    public static final int MR_DCMD_CTRL_PR_GET_PROPERTIES = 0x01070200;
    public static final int MR_DCMD_CTRL_PR_SET_PROPERTIES = 0x01070300;
    public static final int MR_DCMD_CTRL_PR_START = 0x01070400;
    public static final int MR_DCMD_CTRL_PR_STOP = 0x01070500;
    public static final int MR_DCMD_CTRL_PR_SUSPEND_RESUME = 0x01070600;
    public static final int MR_DCMD_CTRL_TIME = 0x01080000;
    /**
     * TIME uses all four bytes. Action 0x01 holds GET and SET, told apart by the low byte (0x01,
     * 0x02), while the SECS pair sits under action 0x02. Masking with 0xFFFFFF00 turns 0x01080101
     * into 0x01080100, which has no constant of its own.
     */
    public static final int MR_DCMD_CTRL_TIME_GET = 0x01080101;
    public static final int MR_DCMD_CTRL_TIME_SET = 0x01080102;
    public static final int MR_DCMD_CTRL_TIME_SECS_GET = 0x01080201;
    public static final int MR_DCMD_CTRL_TIME_SECS_SET = 0x01080202;
    public static final int MR_DCMD_CTRL_TTY = 0x01090000;
    public static final int MR_DCMD_CTRL_TTY_CLEAR = 0x01090100;
    public static final int MR_DCMD_CTRL_TTY_READ = 0x01090200;
    /**
     * Uses subgroup byte 0x0A, separate from the 0x09 TTY subgroup above, so testing an opcode for
     * the 0x0109 prefix does not match these four values.
     */
    public static final int MR_DCMD_CTRL_TTY_BBU = 0x010A0000;
    public static final int MR_DCMD_CTRL_TTY_BBU_GET = 0x010A0100;
    public static final int MR_DCMD_CTRL_TTY_BBU_SET_OFF = 0x010A0200;
    public static final int MR_DCMD_CTRL_TTY_BBU_SET_ON = 0x010A0300;
    public static final int MR_DCMD_CTRL_TTY_BBU_SET_TEMP_ON = 0x010A0400;
    public static final int MR_DCMD_CTRL_ENV = 0x010B0000;
    public static final int MR_DCMD_CTRL_ENV_GET_DATA = 0x010B0100;
    public static final int MR_DCMD_CTRL_BIOS = 0x010C0000;
    public static final int MR_DCMD_CTRL_BIOS_DATA_GET = 0x010C0100;
    public static final int MR_DCMD_CTRL_BIOS_DATA_SET = 0x010C0200;
    public static final int MR_DCMD_CTRL_BIOS_BOOT_MSG_GET = 0x010C0300;
    public static final int MR_DCMD_CTRL_BIOS_BOOT_MSG_SEND_KEYSTROKE = 0x010C0400;
    public static final int MR_DCMD_CTRL_SET_FACTORY_DEFAULTS = 0x010D0000;
    public static final int MR_DCMD_CTRL_MFC = 0x010E0000;
    public static final int MR_DCMD_CTRL_MFC_PCI_GET = 0x010E0100;
    /**
     * MFC values split again by the low byte: 0x010E0201 and 0x010E0202 are get and set under
     * action 0x02, and 0x010E0301 and 0x010E0302 are two get variants under action 0x03.
     */
    public static final int MR_DCMD_CTRL_MFC_DEFAULTS_GET = 0x010E0201;
    public static final int MR_DCMD_CTRL_MFC_DEFAULTS_SET = 0x010E0202;
    public static final int MR_DCMD_CTRL_MFC_MFG_GET = 0x010E0301;
    public static final int MR_DCMD_CTRL_MFC_MFG_2_GET = 0x010E0302;
    public static final int MR_DCMD_CTRL_FLASH_FW = 0x010F0000;
    public static final int MR_DCMD_CTRL_FLASH_FW_OPEN = 0x010F0100;
    public static final int MR_DCMD_CTRL_FLASH_FW_DOWNLOAD = 0x010F0200;
    public static final int MR_DCMD_CTRL_FLASH_FW_FLASH = 0x010F0300;
    public static final int MR_DCMD_CTRL_FLASH_FW_CLOSE = 0x010F0400;
    public static final int MR_DCMD_CTRL_CACHE = 0x01100000;
    /**
     * The 0x10 sits in the third byte, giving 0x01101000 rather than the 0x01100100 shape of a
     * first action. It still masks with 0xFFFF0000 to 0x01100000, MR_DCMD_CTRL_CACHE.
     */
    public static final int MR_DCMD_CTRL_CACHE_FLUSH = 0x01101000;
    /**
     * The subgroup jumps from 0x10 to 0x14; no constant in this class uses CTRL subgroups 0x11 to
     * 0x13, though 0x17 and 0x18 appear near the end.
     */
    public static final int MR_DCMD_CTRL_CC_SCHEDULE = 0x01140000;
    public static final int MR_DCMD_CTRL_CC_SCHEDULE_GET_STATUS = 0x01140100;
    public static final int MR_DCMD_CTRL_CC_SCHEDULE_GET_PROPERTIES = 0x01140200;
    public static final int MR_DCMD_CTRL_CC_SCHEDULE_SET_PROPERTIES = 0x01140300;
    public static final int MR_DCMD_CTRL_CC_SCHEDULE_START = 0x01140400;
    public static final int MR_DCMD_CTRL_CC_SCHEDULE_STOP = 0x01140500;
    /**
     * LOCK_KEY entries are not in numeric order: the actions read 0x01, 0x02, 0x07, 0x09, 0x08 and
     * 0x05, then 0x03 with low bytes 0x01 and 0x02. Sorted by value, VERIFY_ESCROW would come
     * before REKEY.
     */
    public static final int MR_DCMD_CTRL_LOCK_KEY = 0x01150000;
    public static final int MR_DCMD_CTRL_LOCK_KEY_CREATE = 0x01150100;
    public static final int MR_DCMD_CTRL_LOCK_KEY_SUGGEST_PASSPHRASE = 0x01150200;
    public static final int MR_DCMD_CTRL_LOCK_KEY_REKEY = 0x01150700;
    public static final int MR_DCMD_CTRL_LOCK_KEY_DESTROY = 0x01150900;
    public static final int MR_DCMD_CTRL_LOCK_KEY_FROM_ESCROW = 0x01150800;
    public static final int MR_DCMD_CTRL_LOCK_KEY_VERIFY_ESCROW = 0x01150500;
    public static final int MR_DCMD_CTRL_LOCK_KEY_KEYID_GET = 0x01150301;
    public static final int MR_DCMD_CTRL_LOCK_KEY_KEYID_SET = 0x01150302;
    /**
     * PFK opcodes use subgroup 0x16 with actions 0x01 to 0x05 and have no 0x01160000 base
     * constant.
     */
    public static final int MR_DCMD_CTRL_PFK_FEATURE_GET = 0x01160100;
    public static final int MR_DCMD_CTRL_PFK_FEATURE_SET = 0x01160200;
    public static final int MR_DCMD_CTRL_PFK_SAFEID_GET = 0x01160300;
    public static final int MR_DCMD_CTRL_PFK_DEACTIVATE_TRIAL = 0x01160400;
    public static final int MR_DCMD_CTRL_PFK_FEATURE_TRANSFER = 0x01160500;
    
/****************************** PhysDrv DCMD Opcodes *******************************/
    
    public static final int MR_DCMD_PD = 0x02000000;
    /**
     * Every opcode down to the LogDrv banner starts with byte 0x02. GET_LIST and GET_INFO have
     * zero action and low bytes, the same shape as the group bases. MR_DCMD_PD_GET_SMART_INFO near
     * the end of the class, 0x02020100, is action 0x01 under the GET_INFO subgroup.
     */
    public static final int MR_DCMD_PD_GET_LIST = 0x02010000;
    public static final int MR_DCMD_PD_GET_INFO = 0x02020000;
    public static final int MR_DCMD_PD_STATE = 0x02030000;
    public static final int MR_DCMD_PD_STATE_SET = 0x02030100;
    public static final int MR_DCMD_PD_REBUILD = 0x02040000;
    public static final int MR_DCMD_PD_REBUILD_START = 0x02040100;
    public static final int MR_DCMD_PD_REBUILD_ABORT = 0x02040200;
    public static final int MR_DCMD_PD_CLEAR = 0x02050000;
    public static final int MR_DCMD_PD_CLEAR_START = 0x02050100;
    public static final int MR_DCMD_PD_CLEAR_ABORT = 0x02050200;
    public static final int MR_DCMD_PD_GET_PROGRESS = 0x02060000;
    public static final int MR_DCMD_PD_LOCATE = 0x02070000;
    public static final int MR_DCMD_PD_LOCATE_START = 0x02070100;
    public static final int MR_DCMD_PD_LOCATE_STOP = 0x02070200;
    public static final int MR_DCMD_PD_MISSING = 0x02080000;
    public static final int MR_DCMD_PD_MISSING_MARK = 0x02080100;
    public static final int MR_DCMD_PD_MISSING_REPLACE = 0x02080200;
    public static final int MR_DCMD_PD_REMOVE = 0x02090000;
    public static final int MR_DCMD_PD_REMOVE_PREP = 0x02090100;
    public static final int MR_DCMD_PD_REMOVE_UNDO = 0x02090200;
    /**
     * No constant uses PD subgroup 0x0A; after REMOVE at 0x09, the next subgroup is COPYBACK at
     * 0x0B.
     */
    public static final int MR_DCMD_PD_COPYBACK = 0x020B0000;
    public static final int MR_DCMD_PD_COPYBACK_START = 0x020B0100;
    public static final int MR_DCMD_PD_COPYBACK_ABORT = 0x020B0200;
    /**
     * Subgroup 0x0C with actions 0x01 to 0x03 (reprovision below). There is no base constant for
     * subgroup 0x0C.
     */
    public static final int MR_DCMD_PD_RECOVER_LOCKED = 0x020C0100;
    public static final int MR_DCMD_PD_LOCK_KEY_REKEY = 0x020C0200;
    public static final int MR_DCMD_PD_REPROVISION = 0x020C0300;
    public static final int MR_DCMD_PD_POWER = 0x020D0000;
    public static final int MR_DCMD_PD_POWER_STATE_GET = 0x020D0100;
    public static final int MR_DCMD_PD_POWER_STATE_SET = 0x020D0200;
    /**
     * Subgroup 0x0E holds suspend/resume values tied to other subgroups by name: action 0x01 pairs
     * with rebuild (subgroup 0x04) and action 0x02 with copyback (subgroup 0x0B).
     */
    public static final int MR_DCMD_PD_SUSPEND_RESUME = 0x020E0000;
    public static final int MR_DCMD_PD_REBUILD_SUSPEND_RESUME = 0x020E0100;
    public static final int MR_DCMD_PD_COPYBACK_SUSPEND_RESUME = 0x020E0200;
    public static final int MR_DCMD_PD_SECURE_ERASE = 0x020F0000;
    public static final int MR_DCMD_PD_SECURE_ERASE_START = 0x020F0100;
    public static final int MR_DCMD_PD_SECURE_ERASE_ABORT = 0x020F0200;

/******************************** LogDrv DCMD Opcodes *******************************/
    
    public static final int MR_DCMD_LD = 0x03000000;
    /**
     * Every opcode down to the Config banner starts with byte 0x03. Entries are not in numeric
     * order: DISCARD_BBM_LOG (0x030E0000) comes before GET_PINNED_LIST (0x030D0000) and SECURE
     * (0x030C0000), so search by value, not by position.
     */
    public static final int MR_DCMD_LD_GET_LIST = 0x03010000;
    public static final int MR_DCMD_LD_GET_INFO = 0x03020000;
    public static final int MR_DCMD_LD_GET_PROPERTIES = 0x03030000;
    public static final int MR_DCMD_LD_SET_PROPERTIES = 0x03040000;
    public static final int MR_DCMD_LD_CC = 0x03050000;
    public static final int MR_DCMD_LD_CC_START = 0x03050100;
    public static final int MR_DCMD_LD_CC_ABORT = 0x03050200;
    public static final int MR_DCMD_LD_INIT = 0x03060000;
    public static final int MR_DCMD_LD_INIT_START = 0x03060100;
    public static final int MR_DCMD_LD_INIT_ABORT = 0x03060200;
    public static final int MR_DCMD_LD_RECONS = 0x03070000;
    public static final int MR_DCMD_LD_RECONS_START = 0x03070100;
    public static final int MR_DCMD_LD_RECONS_GET_INFO = 0x03070200;
    public static final int MR_DCMD_LD_PROGRESS = 0x03080000;
    public static final int MR_DCMD_LD_DELETE = 0x03090000;
    public static final int MR_DCMD_LD_LOCATE = 0x030A0000;
    public static final int MR_DCMD_LD_LOCATE_START = 0x030A0100;
    public static final int MR_DCMD_LD_LOCATE_STOP = 0x030A0200;
    public static final int MR_DCMD_LD_DISCARD_BBM_LOG = 0x030E0000;
    /**
     * GET_PINNED_LIST is itself the value of subgroup 0x0D, and DISCARD_PINNED is action 0x01
     * under it.
     */
    public static final int MR_DCMD_LD_GET_PINNED_LIST = 0x030D0000;
    public static final int MR_DCMD_LD_DISCARD_PINNED = 0x030D0100;
    public static final int MR_DCMD_LD_SECURE = 0x030C0000;
    public static final int MR_DCMD_LD_SUSPEND_RESUME = 0x03120000;
    public static final int MR_DCMD_LD_RECONS_SUSPEND_RESUME = 0x03120100;
    public static final int MR_DCMD_LD_CC_SUSPEND_RESUME = 0x03120200;
    /**
     * Snapshot opcodes fill subgroup 0x0F with actions 0x01 to 0x0D here, plus 0x0E and 0x0F in
     * the two SCHEDULE entries further down; there is no 0x030F0000 base.
     */
    public static final int MR_DCMD_LD_SNAPSHOT_ENABLE = 0x030F0100;
    public static final int MR_DCMD_LD_SNAPSHOT_DISABLE = 0x030F0200;
    public static final int MR_DCMD_LD_SNAPSHOT_PIT_CREATE = 0x030F0300;
    public static final int MR_DCMD_LD_SNAPSHOT_PIT_DELETE = 0x030F0400;
    public static final int MR_DCMD_LD_SNAPSHOT_VIEW_CREATE = 0x030F0500;
    public static final int MR_DCMD_LD_SNAPSHOT_VIEW_DELETE = 0x030F0600;
    public static final int MR_DCMD_LD_SNAPSHOT_PIT_ROLLBACK = 0x030F0700;
    public static final int MR_DCMD_LD_SNAPSHOT_GET_INFO = 0x030F0800;
    public static final int MR_DCMD_LD_SNAPSHOT_VIEW_GET_INFO = 0x030F0900;
    public static final int MR_DCMD_LD_SNAPSHOT_GET_VIEW_LIST = 0x030F0A00;
    public static final int MR_DCMD_LD_SNAPSHOT_REPOSITORY_GET_LDS = 0x030F0B00;
    public static final int MR_DCMD_LD_SNAPSHOT_REPOSITORY_GET_SPACE = 0x030F0C00;
    public static final int MR_DCMD_LD_SNAPSHOT_GARBAGE_COLLECTION = 0x030F0D00;
    /**
     * LIST_QUERY (0x03010100) and GUID_LIST_GET (0x03010200) are actions under subgroup 0x01, so
     * masking either with 0xFFFF0000 gives MR_DCMD_LD_GET_LIST.
     */
    public static final int MR_DCMD_LD_LIST_QUERY = 0x03010100;
    public static final int MR_DCMD_LD_SSCD_SET_LDS = 0x03100100;
    public static final int MR_DCMD_LD_SSCD_GET_LDS = 0x03100200;

    public static final int MR_DCMD_LD_MIRROR_BREAK = 0x03110100;
    public static final int MR_DCMD_LD_MIRROR_VIEW = 0x03110200;
    public static final int MR_DCMD_LD_MIRROR_JOIN = 0x03110300;
    public static final int MR_DCMD_LD_PI_DISABLE = 0x03140100;
    public static final int MR_DCMD_LD_SNAPSHOT_SCHEDULE_GET_PROPERTIES = 0x030F0E00;
    public static final int MR_DCMD_LD_SNAPSHOT_SCHEDULE_SET_PROPERTIES = 0x030F0F00;
    public static final int MR_DCMD_LD_ERASE = 0x03130000;
    public static final int MR_DCMD_LD_ERASE_START = 0x03130100;
    public static final int MR_DCMD_LD_ERASE_ABORT = 0x03130200;
    public static final int MR_DCMD_LD_GUID_LIST_GET = 0x03010200;
    public static final int MR_DCMD_LD_GET_ALLOWED_OPS_ALL_LDS = 0x030B0100;
    /**
     * Uses low byte 0x10 with action 0x00 under subgroup 0x04; masking 0x03040010 with 0xFFFF0000
     * gives 0x03040000, which is MR_DCMD_LD_SET_PROPERTIES.
     */
    public static final int MR_DCMD_LD_CLEAR_BLOCKED = 0x03040010;
    
/******************************** Config DCMD Opcodes **************************************/

    public static final int MR_DCMD_CFG = 0x04000000;
    public static final int MR_DCMD_CFG_READ = 0x04010000;
    public static final int MR_DCMD_CFG_ADD = 0x04020000;
    public static final int MR_DCMD_CFG_CLEAR = 0x04030000;
    public static final int MR_DCMD_CFG_MAKE_SPARE = 0x04040000;
    public static final int MR_DCMD_CFG_REMOVE_SPARE = 0x04050000;
    public static final int MR_DCMD_CFG_RESIZE_ARRAY = 0x04060000;
    /**
     * Shares the value 0x04060000 with MR_DCMD_CFG_RESIZE_ARRAY, so code that maps a value back to
     * a name cannot tell the two apart, and one switch cannot carry both as case labels. The
     * foreign-config actions 0x01 to 0x05 below all mask to this shared base.
     */
    public static final int MR_DCMD_CFG_FOREIGN = 0x04060000;
    public static final int MR_DCMD_SCAN_FOR_FOREIGN_CONFIGS = 0x04060100;     //Initiate foreign cfg scanning
    public static final int MR_DCMD_CFG_FOREIGN_READ = 0x04060200;
    public static final int MR_DCMD_CFG_FOREIGN_READ_AFTER_IMPORT = 0x04060300;
    public static final int MR_DCMD_CFG_FOREIGN_IMPORT = 0x04060400;
    public static final int MR_DCMD_CFG_FOREIGN_CLEAR = 0x04060500;
    public static final int MR_DCMD_CFG_GET_ALLOWED_OPS = 0x04070000;


/************************************* BBU DCMD Opcodes ***********************************/

    public static final int MR_DCMD_BBU = 0x05000000;
    /**
     * BBU group, top byte 0x05. The GET entries and LEARN are subgroup values with zero lower
     * bytes. Properties, MFG and modes use action bytes under subgroups 0x05, 0x06 and 0x07, which
     * have no base constant here.
     */
    public static final int MR_DCMD_BBU_GET_STATUS = 0x05010000;
    public static final int MR_DCMD_BBU_GET_CAPACITY_INFO = 0x05020000;
    public static final int MR_DCMD_BBU_GET_DESIGN_INFO = 0x05030000;
    public static final int MR_DCMD_BBU_LEARN = 0x05040000;
    public static final int MR_DCMD_BBU_PROPERTIES_GET = 0x05050100;
    public static final int MR_DCMD_BBU_PROPERTIES_SET = 0x05050200;
    public static final int MR_DCMD_BBU_MFG_SLEEP = 0x05060100;
    public static final int MR_DCMD_BBU_MFG_SEAL = 0x05060200;
    public static final int MR_DCMD_BBU_MODES_GET = 0x05070100;

/************************************* END BBU DCMD Opcodes *******************************/

/************************************* APP DCMD Opcodes ***********************************/
    
    public static final int MR_DCMD_APP = 0x06000000;
    /**
     * APP group, top byte 0x06; its six opcodes are subgroup values 0x01 to 0x06 with zero action
     * and low bytes.
     */
    public static final int MR_DCMD_APP_OPEN = 0x06010000;
    public static final int MR_DCMD_APP_SEND_INPUT = 0x06020000;
    public static final int MR_DCMD_APP_GET_OUTPUT = 0x06030000;
    public static final int MR_DCMD_APP_EXEC = 0x06040000;
    public static final int MR_DCMD_APP_CLOSE = 0x06050000;
    public static final int MR_DCMD_APP_LOAD = 0x06060000;

/*********************************** END APP DCMD Opcodes *********************************/    

/********************************** SAS DCMD Opcodes *************************************/
    
    public static final int MR_DCMD_SAS_CONFIG = 0x7000000;
    public static final int MR_DCMD_SAS_CONFIG_GET_PHY_CONNECTIONS = 0x07010000;
    /**
     * Action 0x01 in SAS subgroup 0x02, which has no base constant.
     */
    public static final int MR_DCMD_SAS_CONFIG_MUX_MODE_GET_LIST = 0x07020100;
    public static final int MR_DCMD_SAS_CONFIG_GET_CONNECTORS = 0x07030000;

/******************************** END SAS DCMD Opcodes **********************************/      
	
/******************************** Enclosure DCMD OPcodes **********************************/

    public static final int MR_DCMD_ENCL = 0x09000000;
    /**
     * Enclosure opcodes use top byte 0x09, while the cluster base further down uses 0x08, so the
     * banners are not in group order.
     */
    public static final int MR_DCMD_ENCL_GET_LIST = 0x09010000;
    public static final int MR_DCMD_ENCL_LOCATE = 0x09020000;

/**************************** END ENclosure DCMD Opcodes **********************************/

/***************************** Cluster DCMD Opcodes **************************************/

    public static final int MR_DCMD_CLUSTER = 0x08000000;

/************************** END  Cluster DCMD Opcodes ************************************/
    
    public static final int MR_DCMD_SAS_CONFIG_SET_LINK_SPEED = 0x07050000;
    public static final int MR_DCMD_CTRL_GET_PEER_MISMATCH = 0x01180500;
    /**
     * FEATURE_GET and FEATURE_SET sit under CTRL subgroup 0x0E with action byte 0x84 and low bytes
     * 0x81 and 0x82, so they mask with 0xFFFF0000 to MR_DCMD_CTRL_MFC.
     */
    public static final int MR_DCMD_FEATURE_GET = 0x010E8481;
    public static final int MR_DCMD_FEATURE_SET = 0x010E8482;
    public static final int MR_DCMD_PD_GET_SMART_INFO = 0x02020100;
    /**
     * 0x01170201 splits as group 0x01, subgroup 0x17, action 0x02 and low byte 0x01, the same
     * four-byte shape as MR_DCMD_CTRL_TIME_GET.
     */
    public static final int MR_DCMD_CTRL_UNMAP_STATISTICS_GET = 0x01170201;
}
