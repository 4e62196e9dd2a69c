/*
 * Assigns int identifiers to menu entries and keeps them apart by numeric range: a 1000 series of
 * top-level entries, an 1100 series of actions, a 2000 series under GOTO, and 3000 for HELP. Most
 * values are chained from the previous one with + 1, so inserting or changing an early entry
 * shifts every later value in its chain.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class MenuConstants {

    /**
     * Top-level chain: MANAGE 1000, REFRESH 1001, SERVER 1002, EXIT 1003, CHECKCONSISTENCY 1004
     * and INITIALIZE 1005.
     */
    public static final int MANAGE = 1000;
    public static final int REFRESH = MANAGE+1;
    public static final int SERVER = REFRESH+1;
    public static final int EXIT = SERVER+1;
    public static final int CHECKCONSISTENCY = EXIT + 1;
    public static final int INITIALIZE = CHECKCONSISTENCY + 1;

    public static final int HELP = 3000;

    /**
     * GOTO is 2000, and its entries run from CONTROLLER 2001 through CDROM 2007 by the + 1 chain.
     */
    public static final int GOTO = 2000;
    public static final int CONTROLLER = 2001;
    public static final int DRIVEGROUP = CONTROLLER+1;
    public static final int PHYSICALDRIVE = DRIVEGROUP+1;
    public static final int VIRTUALDRIVE = PHYSICALDRIVE+1;
    public static final int TAPE = VIRTUALDRIVE+1;
    public static final int BBU = TAPE+1;
    public static final int CDROM = BBU+1;

    /**
     * CREATEVD starts the 1100 chain; counting + 1 steps, STOPPR is 1106, DISABLEPATROLREAD is
     * 1131 and MANAGESNAPSHOT is 1146.
     */
    public static final int CREATEVD = 1100;
    public static final int ACTIONS = CREATEVD+1;
    public static final int ENABLEALARM = ACTIONS + 1;
    public static final int DISABLEALARM = ENABLEALARM + 1;
    public static final int SILANCEALARM = DISABLEALARM + 1;
    public static final int STARTPR = SILANCEALARM+1;
    public static final int STOPPR = STARTPR + 1;
    public static final int STARTCC = STOPPR + 1;
    public static final int STOPCC = STARTCC + 1;
    public static final int ENABLESSDGUARD = STOPCC + 1;
    public static final int DISABLESSDGUARD = ENABLESSDGUARD + 1;
    public static final int ENABLESMART = DISABLESSDGUARD + 1;
    public static final int DISABLESMART = ENABLESMART + 1;
    public static final int STARTINIT = DISABLESMART + 1;
    public static final int STOPINIT = STARTINIT + 1;
    public static final int SCANFOREIGN = STOPINIT + 1;
    public static final int LOADCONFIG = SCANFOREIGN + 1;
    public static final int SAVECONFIG = LOADCONFIG + 1;
    public static final int CLEARCONFIG = SAVECONFIG + 1;
    public static final int PRESERVEDCACHE = CLEARCONFIG + 1;
    public static final int ENABLESECURITY = PRESERVEDCACHE + 1;
    public static final int DISBLESECURITY = ENABLESECURITY + 1;
    public static final int CHANGESECURITYSETTINGS = DISBLESECURITY + 1;
    public static final int SHOWPROGRESS = CHANGESECURITYSETTINGS + 1;
    public static final int LOADFW = SHOWPROGRESS + 1;
    public static final int LOADBIOS = LOADFW + 1;
    public static final int SETCCPROP = LOADBIOS + 1;
    public static final int SECUREERASE = SETCCPROP + 1;
    public static final int RECONFIG = SECUREERASE + 1;
    public static final int SETPRPROPERTY = RECONFIG + 1;
    public static final int ENABLEPATROLREAD = SETPRPROPERTY + 1;
    public static final int DISABLEPATROLREAD = ENABLEPATROLREAD + 1;
    /**
     * The + 3 leaves 1132 and 1133 unassigned: DISABLEPATROLREAD is 1131, so ENABLESNAPSHOT is
     * 1134.
     */
    public static final int ENABLESNAPSHOT = DISABLEPATROLREAD + 3;
    public static final int DISABLESNAPSHOT = ENABLESNAPSHOT + 1;
    public static final int ROLLBACKSNAPSHOT = DISABLESNAPSHOT + 1;
    public static final int DRIVECLEANUPSNAPSHOT = ROLLBACKSNAPSHOT + 1;
    public static final int MANAGESNAPSHOTS = DRIVECLEANUPSNAPSHOT + 1;
    public static final int CREATESNAPSHOT = MANAGESNAPSHOTS + 1;
    public static final int DELETESNAPSHOT = CREATESNAPSHOT + 1;
    public static final int CREATESSCD = DELETESNAPSHOT + 1;
    public static final int MODIFYSSC = CREATESSCD + 1;
    public static final int EXPANDVD = MODIFYSSC + 1;
    public static final int DGPOWERSETTINGS = EXPANDVD + 1;
    public static final int ACTIVATEPFK = DGPOWERSETTINGS + 1;
    public static final int MANAGESNAPSHOT = ACTIVATEPFK+1;
    /**
     * From here values are written out instead of chained. Since MANAGESNAPSHOT ends the chain at
     * 1146, 1147 to 1154 stay unassigned, and 1158 and 1159 are skipped before
     * CONTROLLERPOWERSETTINGS at 1160.
     */
    public static final int MANAGE_SNAPSHOT_SCHEDULES = 1155;
    public static final int SAVETTYLOG = 1156;
    public static final int MAKEDRIVESUCG = 1157;
    public static final int CONTROLLERPOWERSETTINGS = 1160;
    /**
     * JOINMIRROR and LDSECUREERASE both hold 1161, so a lookup or switch on the value cannot
     * separate them. DISABLEPI and MANAGECCOHCACHEDEVICES share 1166 in the same way,
     * SETBBUPROPERTY and MANAGECCOHVIRTUALDRIVES share 1167, and BBULEARN and MAKECCOHVDSONLINE
     * share 1168.
     */
    public static final int JOINMIRROR = 1161;
    public static final int LDSECUREERASE = 1161;
    public static final int ENABLESSDCACHING = 1162;
    public static final int DISABLESSDCACHING = 1163;
    public static final int MANAGESSDCACHING = 1164;
    public static final int REMOVEBLOCKEDACCESS = 1165;
    public static final int DISABLEPI = 1166;
    /**
     * At 3, this value lies below every other identifier in the class, so it cannot match any
     * entry in the 1000, 1100, 2000 or 3000 series.
     */
    public static final int FLASHCTRLFIRMWARE = 0x00000003;
    public static final int SETBBUPROPERTY = 1167;
    public static final int BBULEARN = 1168;
    public static final int MANAGECCOHCACHEDEVICES = 1166;
    public static final int MANAGECCOHVIRTUALDRIVES = 1167;
    public static final int MAKECCOHVDSONLINE = 1168;
    /**
     * CREATECACHEGROUP through DELETESLICEDCSACACHECADE count up from 1169 to 1174, the highest
     * value in the 1100 range.
     */
    public static final int CREATECACHEGROUP = 1169;
    public static final int REMOVEOFFLINECCOHCDS = 1170;
    public static final int REMOVEOFFLINECCOHVDS = 1171;
    public static final int CREATECSACACHECADE = 1172;
    public static final int MANAGECSACACHECADE = 1173;
    public static final int DELETESLICEDCSACACHECADE = 1174;
}
