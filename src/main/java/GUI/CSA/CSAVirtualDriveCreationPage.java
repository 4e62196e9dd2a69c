/*
 * Wizard page that asks for a cache drive name and write policy and, on Next, turns them into one
 * cache virtual drive on each newly created drive group of the shared AdvanceConfigEngine.
 * reinitialise takes the engine from the wizard data under "AdvanceConfigEngine" and registers
 * help; onNext depends on it having run. Each pass first removes the group's earlier virtual
 * drives and returns their target ids, so repeated Next clicks neither stack drives nor use up
 * ids.
 */
package GUI.CSA;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.VirtualDrive;
import GUI.venus.wizard.DefaultWizardPage;

import Utils.HelpContext;
import Utils.HelpException;
import Utils.HelpInterface;
import Utils.Resource;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Wizard page that names the Nytro cache drive and picks its write policy; on Next every newly
 * created drive group gets one cache drive of its free size.
 */
public class CSAVirtualDriveCreationPage extends DefaultWizardPage implements HelpInterface {
	private AdvanceConfigEngine m_objAdvConfigEngine = null;
	private JTextField m_nameTextField = new JTextField(Resource.getString("CSA_CACHE_DRIVE_NAME", "NytroCache"), 20);
	/**
	 * Index 0 write through, 1 write back: the index is the write policy.
	 */
	private JComboBox m_writePolicyComboBox = new JComboBox(new String[] {
			Resource.getString("WRITEPOLICY_WRITE_THROUGH", "Write Through"),
			Resource.getString("WRITEPOLICY_WRITE_BACK", "Write Back") });

	protected void reinitialise() {
		m_objAdvConfigEngine = (AdvanceConfigEngine) m_hmWizardData.get("AdvanceConfigEngine");
		m_strHelpFileName = "MSM_CSA_ONLY_CACHING_OPTION";
		try {
			HelpContext.registerHelp(this);
		} catch (HelpException e) {
			// A help registration failure is only printed, and the page carries on.
			e.printStackTrace();
		}
	}

	public JPanel getContentPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(10, 10, 10, 10);
		String strName[] = Resource.getResourceMnemonic(Resource.getString("LABEL_VD_NAME", "(N)ame:"));
		JLabel nameLabel = new JLabel(strName[0]);
		nameLabel.setLabelFor(m_nameTextField);
		String strPolicy[] = Resource.getResourceMnemonic(Resource.getString("LABEL_WRITE_POLICY", "(W)rite policy:"));
		JLabel policyLabel = new JLabel(strPolicy[0]);
		policyLabel.setLabelFor(m_writePolicyComboBox);
		if (strName.length == 2) {
			nameLabel.setDisplayedMnemonic(strName[1].charAt(0));
		}
		if (strPolicy.length == 2) {
			policyLabel.setDisplayedMnemonic(strPolicy[1].charAt(0));
		}
		// Write back is preselected each time the panel is built, replacing any earlier choice.
		m_writePolicyComboBox.setSelectedIndex(1);
		panel.add(nameLabel, gbc);
		gbc.gridx = 1;
		panel.add(m_nameTextField, gbc);
		gbc.gridx = 0;
		gbc.gridy = 1;
		panel.add(policyLabel, gbc);
		gbc.gridx = 1;
		panel.add(m_writePolicyComboBox, gbc);
		return panel;
	}

	public String getPageID() {
		return "CSAVirtualDriveCreationPage";
	}

	public String getTitle() {
		return Resource.getString("CSA_ADVANCED_VD_CREATION_TITLE", "Create Nytro\u2122 Cache Drive");
	}

	public void onNext() {
		for (DriveGroup driveGroup : m_objAdvConfigEngine.getNewlyCreatedDriveGroups()) {
			// Drives made on an earlier pass are taken back, so the drive group is sized afresh.
			m_objAdvConfigEngine.removeVirtualDrives(driveGroup);
			// The size is the group's free size after the removal above, so the drive takes all
			// the space left: the selected hole's usable space, or the full capacity when no hole
			// is selected. The name is trimmed, the combo index becomes the write policy, and
			// getLDTargetId reserves a fresh id.
			driveGroup.getVirtualDrives().add(new VirtualDrive(m_nameTextField.getText().trim(), driveGroup.getFreeSizeInBlocks(),
					(byte) m_writePolicyComboBox.getSelectedIndex(), m_objAdvConfigEngine.getLDTargetId(), true));
		}
		m_iTrigger = 0;
		super.onNext();
	}
}
