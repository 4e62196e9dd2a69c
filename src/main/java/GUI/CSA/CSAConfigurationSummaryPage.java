/*
 * Final wizard page that shows the configuration summary and, when confirmed, writes the
 * configuration to the adapter. reinitialise reads shared wizard data: if SimpleConfigParams is
 * present it builds a SimpleConfigEngine. Otherwise it takes the AdvanceConfigEngine stored by an
 * earlier page. It then passes that engine to CSAConfigSummaryGenerator for the text. onNext later
 * writes through whichever engine was set, reports the result in a modal dialog, then disposes the
 * page and moves on.
 */
package GUI.CSA;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.simple.SimpleConfigEngine;
import GUI.venus.configuration.simple.SimpleConfigParams;
import GUI.venus.wizard.DefaultWizardPage;

import GUIHelper.AdapterHelper;

import KernelExceptions.VKOperationFailedException;

import Utils.HelpContext;
import Utils.HelpContextResourse;
import Utils.HelpException;
import Utils.HelpInterface;
import Utils.Resource;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class CSAConfigurationSummaryPage extends DefaultWizardPage implements
        HelpInterface {

    /**
     * Adapter helper object
     */
    private AdapterHelper m_objAdapterHelper = null;

    /**
     * Configuration summary panel
     */
    private CSAConfigurationSummaryPanel m_objSummaryPanel = null;

    /**
     * Advance configuration engine for advance configuration
     */
    private AdvanceConfigEngine m_objAdvConfigEngine = null;

    /**
     * Simple configuration parameters
     */
    private SimpleConfigParams m_simpleParams = null;

    /**
     * Simple configuration engine
     */
    private SimpleConfigEngine m_objSimpleConfigEngine = null;

    /**
     * Flag to indicate CacheAndBoot option is selected
     */
    private boolean m_isCacheAndBootOption = false;

    /**
     * Constructor
     */
    public CSAConfigurationSummaryPage() {
        // Inherited flag marking this as the wizard's finish page, so onNext runs when the user
        // finishes.
        m_isFinishWizardPage = true;
    } // end of Constructor

    /**
     * Reads the wizard data and builds the configuration summary text.
     */
    protected void reinitialise() {

        m_strHelpFileName = "MSM_CSA_MANUAL_CONFIGURATION";
        m_objAdapterHelper = (AdapterHelper) m_hmWizardData
                .get("AdapterHelper");
        String strMode = (String) m_hmWizardData
                .get("SelectedMode");

        // With no SelectedMode entry, the flag keeps its earlier value, which is false on the
        // first visit.
        if (strMode != null) {
            m_isCacheAndBootOption = strMode
                    .equals("CacheAndBoot");
        }

        if (m_isCacheAndBootOption) {
            m_strHelpFileName = "MSM_CSA_CACHING_AND_BOOT";
        } else {
            m_strHelpFileName = "MSM_CSA_ONLY_CACHING";
        }

        String strSummary = null;
        m_simpleParams = (SimpleConfigParams) m_hmWizardData
                .get("SimpleConfigParams");

        if (null != m_simpleParams) {
            m_objSimpleConfigEngine = new SimpleConfigEngine(m_objAdapterHelper);
            m_objSimpleConfigEngine.setSimpleConfigParams(m_simpleParams);
            // The volume sizes must be set before the generator is built, because the summary
            // reads the cache and boot sizes from the engine.
            m_objSimpleConfigEngine.setCacheAndBootVDSize();
            strSummary = new CSAConfigSummaryGenerator(m_objSimpleConfigEngine)
                    .getConfigSummaryText();

        } else {
            // The advanced path always uses the caching-only help page, whatever mode was
            // selected.
            m_strHelpFileName = "MSM_CSA_ONLY_CACHING_OPTION";
            m_objAdvConfigEngine = (AdvanceConfigEngine) m_hmWizardData
                    .get("AdvanceConfigEngine");
            strSummary = new CSAConfigSummaryGenerator(m_objAdvConfigEngine)
                    .getConfigSummaryText();
        }

        // The panel is created on the first visit only; later visits replace its text so the same
        // panel instance stays in use.
        if (null == m_objSummaryPanel) {
            m_objSummaryPanel = new CSAConfigurationSummaryPanel(strSummary);
        } else {
            m_objSummaryPanel.setSummaryText(strSummary);
        }

        try {
            HelpContext.registerHelp(this);
        } catch (HelpException e) {

            e.printStackTrace();
        }

    } // end of reInitialise() method

    /**
     * @return panel displayed on dialog
     */
    public JPanel getContentPanel() {
        return m_objSummaryPanel;
    } // end of getContentPanel() method

    /**
     * @return ID for this page
     */
    public String getPageID() {
        return "CSAConfigurationSummaryPage";
    } // end of getPageID() method

    /**
     * @return name
     */
    public String getTitle() {
        return Resource.getString("CSA_CREATE_VD_CONFIG_SUMMARY_TITLE",
                "Create Nytro\u2122 Cache Drive - Summary");
    } // end of getTitle() method

    /**
     * Method called when Finish button is pressed
     */
    public void onNext() {
        Image title = Toolkit.getDefaultToolkit().getImage(
                Resource.getString("LSI_PROGRAM_ICON_16", "16_prg_icon.png"));
        JOptionPane optionPane = null;
        JDialog dialog = null;
        String strDialogTitle = "";

        boolean isErrorOccurred = false;

        try {
            // The advanced engine takes priority: the simple engine is used only when no advanced
            // engine was taken from the wizard data.
            if (m_objAdvConfigEngine != null) { // Write the configuration
                m_objAdvConfigEngine.writeConfiguration();
            } else {
                m_objSimpleConfigEngine.fireConfigCommand();
            }

            optionPane = new JOptionPane(Resource.getString(
                    "CSA_CONFIG_SUCCESS_MSG",
                    "The Nytro\u2122 Cache Drive(s) were successfully created."),
                    JOptionPane.INFORMATION_MESSAGE);

            strDialogTitle = Resource.getString("CSA_CONFIG_SUCCESS_TITLE",
                    "Create Nytro\u2122 Cache - Complete");
        } catch (VKOperationFailedException objExp) {
            // The error code is shown in hexadecimal, so code 255 appears as "Cannot create
            // configuration: ff".
            optionPane = new JOptionPane("Cannot create configuration: "
                    + Integer.toHexString(objExp.GetErrorCode()),
                    JOptionPane.ERROR_MESSAGE);
            strDialogTitle = Resource.getString("CONFIG_FAILED_TITLE",
                    "Create Configuration Failed.");
            objExp.printStackTrace();
            isErrorOccurred = true;
        } catch (Exception objExp) {
            optionPane = new JOptionPane("Cannot create configuration: "
                    + objExp.getMessage(), JOptionPane.ERROR_MESSAGE);
            strDialogTitle = Resource.getString("CONFIG_FAILED_TITLE",
                    " Create Configuration Failed.");
            objExp.printStackTrace();
            isErrorOccurred = true;
        }

        // Both outcomes run the same steps: a modal dialog, then dispose and super.onNext. The
        // wizard advances even when the write failed.
        if (isErrorOccurred) {
            dialog = optionPane.createDialog(strDialogTitle);
            dialog.setIconImage(title);
            dialog.setVisible(true);
            dispose();
            super.onNext();
            return;
        }

        dialog = optionPane.createDialog(strDialogTitle);
        dialog.setIconImage(title);
        dialog.setVisible(true);
        dispose();
        super.onNext();

    } // end of onNext() method

    /**
     * Gets the current help page for this page.
     *
     * @return The current help page ID.
     */
    public String getHelpPage() {
        // The name returned depends on the mode chosen in the most recent reinitialise call.
        return HelpContextResourse.getHelpPageName(m_strHelpFileName);
    } // end of getHelpPage() method

} // end of CSAConfigurationSummaryPage class
