/*
 * Builds the plain-text summary that a wizard shows before a cache configuration is written. Each
 * constructor takes one of two engines, and the engine given decides which branch
 * getConfigSummaryText follows. Only the simple-engine constructor sets m_objSimpleConfigEngine,
 * and the method tests that field to choose. The simple branch reports one RAID level and the
 * cache and boot volume sizes. The advanced branch walks every newly created drive group and its
 * virtual drives. Each output line is a label, some tab padding and a value, ended by a newline.
 */
package GUI.CSA;

import GUI.VivaldiStartupDialog;
import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.VirtualDrive;
import GUI.venus.configuration.simple.SimpleConfigEngine;
import GUI.venus.configuration.simple.SimpleConfigParams;

import GUIHelper.AdapterHelper;

import Services.KernelConstants;

import Utils.Resource;

import java.text.MessageFormat;
import java.util.List;

/**
 * Class to generate summary of simple or advanced configuration
 */
public class CSAConfigSummaryGenerator {
    /**
     * Constant
     */
    private static final String TABS_5 = "\t\t\t\t\t";

    /**
     * Constant
     */
    private static final String TABS_4 = "\t\t\t\t";

    /**
     * Constant
     */
    private static final String TABS_3 = "\t\t\t";

    /**
     * Constant
     */
    private static final String TABS_2 = "\t\t";

    /**
     * Constant
     */
    private static final String TABS_1 = "\t";

    /**
     * Constant
     */
    private static final String NEW_LINE = "\n";

    /**
     * Advance Configuration engine
     */
    private AdvanceConfigEngine m_objAdvConfigEngine = null;

    /**
     * Adapter helper
     */
    private AdapterHelper m_objAdapterHelper = null;

    /**
     * Simple Config Engine
     */
    private SimpleConfigEngine m_objSimpleConfigEngine = null;

    /**
     * Parameters to be used for creating simple configuration
     */
    private SimpleConfigParams m_simpleConfigParams = null;

    /**
     * @param objEngine
     *            Advance configuration engine
     */
    public CSAConfigSummaryGenerator(final AdvanceConfigEngine objEngine) {
        // Leaves the simple engine null, which makes getConfigSummaryText take the advanced
        // branch.
        m_objAdvConfigEngine = objEngine;

        // The adapter helper comes from a static getter on the engine class, not from the instance
        // passed in.
        m_objAdapterHelper = AdvanceConfigEngine.getAdapterHelper();
    } // end of Constructor for advance configuration

    /**
     * @param objEngine
     *            Simple configuration engine
     */
    public CSAConfigSummaryGenerator(final SimpleConfigEngine objEngine) {
        // A non-null simple engine is what selects the simple branch of getConfigSummaryText.
        m_objSimpleConfigEngine = objEngine;
        m_objAdapterHelper = m_objSimpleConfigEngine.getAdapterHelper();
        // The parameters are read once here, so later changes made through setSimpleConfigParams
        // on the engine are not seen by this object.
        m_simpleConfigParams = objEngine.getSimpleConfigParams();

    } // end of Constructor for simple configuration

    /**
     * @return summary text for simple/ advance configuration
     */
    public String getConfigSummaryText() {
        // Declared outside both branches but only assigned in the advanced loop.
        DriveGroup objDrvGrp = null;
        StringBuffer strBuffSummary = new StringBuffer();

        // The branch is chosen by which constructor ran: the simple engine is non-null only after
        // the simple-engine constructor.
        if (null != m_objSimpleConfigEngine) {
            strBuffSummary.append(Resource.getString(
                    "PROPERTY_RAIDLEVEL_TEXT", "RAID Level")
                    + ":");
            strBuffSummary.append(TABS_4);
            // The level number is passed back to the same params object to get its display text.
            final int RAIDLevel = m_simpleConfigParams.getRAIDLevel();
            strBuffSummary.append(m_simpleConfigParams
                    .getRAIDDescription(RAIDLevel));
            strBuffSummary.append(NEW_LINE);

            strBuffSummary.append(Resource.getString("NO_OF_VDRIVES",
                    "Number of "
                            + Resource.getString("VIRTUAL_DRIVES_TEXT",
                                    "virtual drives") + " : "));

            // Windows gets one tab fewer than other platforms before this value. The boot and
            // cache capacity lines below use the same pattern with three and four tabs.
            if (VivaldiStartupDialog.isWindows) {
                strBuffSummary.append(TABS_2);
            } else {
                strBuffSummary.append(TABS_3);
            }

            // A nonzero boot volume size means a second virtual drive, so the count reads 2;
            // otherwise only the cache volume exists. The boot capacity test below must match this
            // one, so that the count agrees with the capacity lines printed.
            if (m_objSimpleConfigEngine.getBootVolumeSize() != 0) {
                strBuffSummary.append("2");
            } else {
                strBuffSummary.append("1");
            }
            strBuffSummary.append(NEW_LINE);

            strBuffSummary.append("Cache Volume Capacity");

            if (VivaldiStartupDialog.isWindows) {
                strBuffSummary.append(TABS_3);
            } else {
                strBuffSummary.append(TABS_4);
            }

            // The size is converted using the user data block size of the first drive in the group
            // list. That list must be non-empty, or the call throws.
            strBuffSummary
                    .append(KernelConstants.getConvertedSize(
                            m_objSimpleConfigEngine.getCacheVolumeSize(),
                            m_simpleConfigParams
                                    .getPDListForDriveGroup().get(0)
                                    .getUserDataBlockSize()));
            strBuffSummary.append(NEW_LINE);

            // The boot line appears only when the size is nonzero, and its size uses the same
            // first-drive block size as the cache line.
            if (m_objSimpleConfigEngine.getBootVolumeSize() != 0) {
                strBuffSummary.append("Boot Volume Capacity");

                if (VivaldiStartupDialog.isWindows) {
                    strBuffSummary.append(TABS_3);
                } else {
                    strBuffSummary.append(TABS_4);
                }

                strBuffSummary
                        .append(KernelConstants
                                .getConvertedSize(
                                        m_objSimpleConfigEngine
                                                .getBootVolumeSize(),
                                        m_simpleConfigParams
                                                .getPDListForDriveGroup()
                                                .get(0).getUserDataBlockSize()));
                strBuffSummary.append(NEW_LINE);
            }
        } else {
            VirtualDrive objVirtualDrive = null;
            List< ? > lstVDs = null;

            // Groups are reported in list order. A group with a null or empty virtual drive list
            // prints nothing of its own but still adds the two blank lines at the end of the loop
            // body.
            final List< ? > lstNewDrvGrps = m_objAdvConfigEngine
                    .getNewlyCreatedDriveGroups();

            for (byte i = 0; i < lstNewDrvGrps.size(); i++) {

                objDrvGrp = (DriveGroup) lstNewDrvGrps.get(i);

                lstVDs = objDrvGrp.getVirtualDrives();
                if (null != lstVDs && !lstVDs.isEmpty()) {

                    // Print Drive Group Name
                    strBuffSummary
                            .append(Resource.getString(
                                    "CSA_SUMMARY_TEXT_DG_NAME",
                                    "Nytro\u2122 drive group name:"));
                    strBuffSummary.append(TABS_3);
                    strBuffSummary.append(objDrvGrp.getDriveGroupName());
                    strBuffSummary.append(NEW_LINE);

                    // Print Raid Level
                    strBuffSummary
                            .append(Resource.getString(
                                    "PROPERTY_RAIDLEVEL_TEXT", "RAID Level")
                                    + ":");
                    strBuffSummary.append(TABS_5);
                    strBuffSummary.append(objDrvGrp.getRaidLevelString());
                    strBuffSummary.append(NEW_LINE);

                    // Print No of drives used for single span raid levels
                    if (objDrvGrp.getRaidLevel() <= 17) {
                        strBuffSummary
                                .append(Resource.getString(
                                        "SUMMARY_NO_OF_DRIVES_USED",
                                        "Number of drives used:"));
                        strBuffSummary.append(TABS_4);
                        strBuffSummary.append(objDrvGrp.getSpans()
                                .get(0).getNumberOfDrives());
                    }

                    strBuffSummary.append(NEW_LINE);

                    // Print Total Capacity
                    strBuffSummary.append(Resource.getString(
                            "PROPERTY_TOTAL_CAPACITY", "Total capacity")
                            + ":");
                    strBuffSummary.append(TABS_5);
                    // Unlike the simple branch, group capacities are converted with the
                    // one-argument getConvertedSize, without a block size.
                    strBuffSummary.append(KernelConstants
                            .getConvertedSize(objDrvGrp
                                    .getTotalCapacityInBlocks()));
                    strBuffSummary.append(NEW_LINE);

                    // Print Free Capacity
                    strBuffSummary.append(Resource.getString(
                            "PROPERTY_FREE_CAPACITY", "Free capacity") + ":");
                    strBuffSummary.append(TABS_5);
                    strBuffSummary.append(KernelConstants
                            .getConvertedSize(objDrvGrp.getFreeSizeInBlocks()));
                    strBuffSummary.append(NEW_LINE);

                    // Iterate to each Virtual drive
                    for (byte j = 0; j < lstVDs.size(); j++) {
                        strBuffSummary.append(NEW_LINE);

                        objVirtualDrive = (VirtualDrive) lstVDs.get(j);

                        // Print Virtual Drive name
                        final Object[] objArrParams = { j + 1 };
                        strBuffSummary
                                .append(MessageFormat
                                        .format(
                                                Resource
                                                        .getString(
                                                                "CSA_SUMMARY_TEXT_VD_NAME",
                                                                "Nytro\u2122 Cache Drive {0} name:"),
                                                objArrParams));

                        // Here Solaris, not Windows, decides the padding: four tabs on Solaris,
                        // three elsewhere.
                        if (VivaldiStartupDialog.isSolaris) {
                            strBuffSummary.append(TABS_4);
                        } else {
                            strBuffSummary.append(TABS_3);
                        }

                        strBuffSummary.append(objVirtualDrive.getName());
                        strBuffSummary.append(NEW_LINE);

                        // Print Virtual Drive capacity
                        strBuffSummary
                                .append(Resource.getString("CAPACITY_TEXT",
                                        "Capacity") + ":");
                        strBuffSummary.append(TABS_5);
                        strBuffSummary
                                .append(KernelConstants
                                        .getConvertedSize(objVirtualDrive
                                                .getSize()));
                        strBuffSummary.append(NEW_LINE);

                        // Print Write Policy
                        strBuffSummary.append(Resource.getResourceMnemonic(Resource.getString(
                                        "LABEL_WRITE_POLICY", "(W)rite policy:"))[0]);
                        strBuffSummary.append(TABS_5);

                        final byte bWritePolicy = objVirtualDrive
                                .getWritePolicy();
                        // A policy byte other than 0 or 1 leaves this empty, so the label is
                        // followed only by tabs.
                        String strWritePolicy = "";

                        // 0 = write through, 1 = write back
                        if (0 == bWritePolicy) {
                            strWritePolicy = Resource
                                    .getString("WRITEPOLICY_WRITE_THROUGH",
                                            "Write Through");
                        } else if (1 == bWritePolicy) {
                            strWritePolicy = Resource.getString(
                                    "WRITEPOLICY_WRITE_BACK", "Write Back");
                        }

                        strBuffSummary.append(strWritePolicy);
                    } // end of for j
                } // end of inner if

                // These two newlines run for every group in the list, including groups skipped for
                // having no virtual drives.
                strBuffSummary.append(NEW_LINE);
                strBuffSummary.append(NEW_LINE);
            } // end of outer for
        }

        return strBuffSummary.toString();
    } // end of getConfigSummaryText() method

} // end of CSAConfigSummaryGenerator class
