package GUI.CSA;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.Span;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;
import GUIHelper.PhysicalDriveHelper;

import RalviNex.LibraryAPI.StoreLib.pdsForRaidLevels_MR_CTRL_INFO;

import Utils.HelpContext;
import Utils.HelpContextResourse;
import Utils.HelpException;
import Utils.HelpInterface;
import Utils.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Wizard page for creating Nytro drive groups for caching.
 */
public class CSADriveGroupCreationPage extends DefaultWizardPage implements
        TreeModelListener, HelpInterface {

    /**
     * Adapter information
     */
    private AdapterHelper m_objAdapterHelper = null;

    /**
     * Advance configuration engine
     */
    private AdvanceConfigEngine m_objAdvConfigEngine = null;

    /**
     * Panel holds the controller, configurations, spares and drive group
     * elements.
     */
    private CSAAdvancedDriveGroupSettings m_csaAdvancedDGSettings = null;

    /**
     * Flag to identify whether EVS and caching option selected
     */
    private boolean m_isEVSAndCacheOption = false;

    /**
     * On the first visit, the settings panel is built with this page as its callback and Next is
     * disabled. On later visits the page registers as a tree model listener again, so it may
     * receive each event more than once. That only repeats the flag write below.
     */
    @Override
    protected void reinitialise() {
        // Get the configuration engine shared by the wizard
        m_objAdvConfigEngine = (AdvanceConfigEngine) m_hmWizardData
                .get("AdvanceConfigEngine");

        String strMode = (String) m_hmWizardData
                .get("SelectedMode");

        m_objAdapterHelper = AdvanceConfigEngine.getAdapterHelper();

        m_strHelpFileName = "MSM_CSA_ONLY_CACHING_OPTION";

        if (null == m_csaAdvancedDGSettings) {
            m_csaAdvancedDGSettings = new CSAAdvancedDriveGroupSettings(
                    m_objAdvConfigEngine, this, m_isEVSAndCacheOption);
            setNextButtonStatus(false);
        } else {
            // Registers an tree model listener for tree modification
            m_csaAdvancedDGSettings.getDgTreePanel().getDriveGroupsTree()
                    .getModel().addTreeModelListener(this);
        }

        try {
            HelpContext.registerHelp(this);
        } catch (HelpException e) {

            e.printStackTrace();
        }

    } // end of reInitialise() method

    public JPanel getContentPanel() {
        return m_csaAdvancedDGSettings.getContentPanel();
    } // end of getContentPanel() method

    public String getPageID() {
        return "CSADriveGroupCreationPage";
    } // end of getPageID() method

    public String getTitle() {
        return Resource
                .getString("CSA_DRIVE_GROUP_SELECTION_PAGE_TITLE",
                        "Create Nytro\u2122 Drive group");
    } // end of getTitle() method

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.swing.event.TreeModelListener#treeNodesChanged(javax.swing.event
     * .TreeModelEvent)
     */
    public void treeNodesChanged(TreeModelEvent objTME) {
        // Any tree change marks the drive groups as modified in the shared wizard data. This class
        // only ever sets the flag to true.
        m_hmWizardData.put("DGsModified", true);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.swing.event.TreeModelListener#treeNodesInserted(javax
     * .swing.event.TreeModelEvent)
     */
    public void treeNodesInserted(TreeModelEvent objTME) {
        m_hmWizardData.put("DGsModified", true);

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.swing.event.TreeModelListener#treeNodesRemoved(javax.swing
     * .event.TreeModelEvent)
     */
    public void treeNodesRemoved(TreeModelEvent objTME) {
        m_hmWizardData.put("DGsModified", true);

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.swing.event.TreeModelListener#treeStructureChanged(javax
     * .swing.event.TreeModelEvent)
     */
    public void treeStructureChanged(TreeModelEvent objTME) {
        m_hmWizardData.put("DGsModified", true);
    }

    /**
     * Called on click of Next.
     */
    public void onNext() {
        DriveGroup objNewDrvGrp = null;
        List<PhysicalDriveHelper> lstDrvs = null;
        PhysicalDriveHelper objPD = null;

        DefaultMutableTreeNode objDrvGrpNode = null;
        DefaultMutableTreeNode objRootNodeFolder = m_csaAdvancedDGSettings
                .getDgTreePanel().getRootNode();

        // The root's children are the drive groups. At least one must exist, or getChildAt(-1)
        // throws.
        int nChildCount = objRootNodeFolder.getChildCount();

        // Get the last Drive Group
        DefaultMutableTreeNode objNode = (DefaultMutableTreeNode) objRootNodeFolder
                .getChildAt(nChildCount - 1);

        // Only the last group is checked for completion. An incomplete last group is left out of
        // the loop below, and earlier groups are taken as completed.
        if (!((DriveGroup) objNode.getUserObject()).isCompleted()) {
            nChildCount--;
        }

        // get drive groups newly created
        List< ? > lstDgs = m_objAdvConfigEngine
                .getNewlyCreatedDriveGroups();
        for (int j = 0; j < nChildCount; j++) { // Each Drive group
            objDrvGrpNode = (DefaultMutableTreeNode) objRootNodeFolder
                    .getChildAt(j);

            objNewDrvGrp = (DriveGroup) objDrvGrpNode.getUserObject();

            // Groups the engine already lists as newly created are skipped, so pressing Next again
            // after going back does not add them twice.
            if (null != lstDgs && !lstDgs.isEmpty()) {
                if (lstDgs.contains(objNewDrvGrp)) {
                    continue;
                }
            }

            // Only groups at level 17 or below are built into a span and added to the engine here;
            // other groups are left untouched.
            if (objNewDrvGrp.getRaidLevel() <= 17) {
                lstDrvs = new ArrayList<PhysicalDriveHelper>();
                Span objSpan = null;
                DefaultMutableTreeNode objTmpDriveNode = null;
                // Each Drive
                for (int k = 0; k < objDrvGrpNode.getChildCount(); k++) {
                    objTmpDriveNode = (DefaultMutableTreeNode) objDrvGrpNode
                            .getChildAt(k);
                    objPD = (PhysicalDriveHelper) objTmpDriveNode
                            .getUserObject();
                    lstDrvs.add(objPD);
                }

                // Change Raid Level if necessary
                final pdsForRaidLevels_MR_CTRL_INFO objRaidLevels = m_objAdapterHelper
                        .getDeviceObject().getInformation()
                        .getpdsForRaidLevels_MR_CTRL_INFO();
                // A level 1 group with more drives than the controller's level 1 maximum, and at
                // least the count from getMinPdRaidLevel_1E_RLQ0, is switched to level 17. For
                // example, with a maximum of 2 and a minimum of 3, a 4-drive group is switched,
                // while a 2-drive group is not.
                if (objNewDrvGrp.getRaidLevel() == 1) {
                    if ((lstDrvs.size() > objRaidLevels.getMaxPdRAIDLevel_1())
                            && (lstDrvs.size() >= objRaidLevels
                                    .getMinPdRaidLevel_1E_RLQ0())) {
                        objNewDrvGrp
                                .setRaidLevel((byte) 17);
                    }
                }

                // Create span and update the drive group
                objSpan = new Span(objNewDrvGrp, lstDrvs);
                objSpan.setSpanId(m_objAdvConfigEngine.getArrayReference());
                objNewDrvGrp.addSpan(objSpan);

                objNewDrvGrp.setisSSC(true);
                objNewDrvGrp.setIsCSACacheCade(true);
                m_objAdvConfigEngine.addNewDriveGroup(objNewDrvGrp);
            }
        } // end of for

        // Call Super's onNext. i.e to switch to next panel
        super.onNext();
    } // end of onNext() method

    public void cleanUp() {
        super.cleanUp();
    } // end of cleanUp() method



    /**
     * Gets the current help page for this page.
     *
     * @return The current help page ID.
     */
    public String getHelpPage() {
        return HelpContextResourse.getHelpPageName(m_strHelpFileName);
    } // end of getHelpPage() method

} // end of CSADriveGroupCreationPage() class
