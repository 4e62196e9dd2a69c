/*
 * Lets the user sort eligible unconfigured drives into new drive groups shown in a JTree. The
 * constructor fills the drive list from the adapter helper and offers RAID levels based on how
 * many drives there are. Add moves the selected drives into the drive group returned by
 * getCurrentDriveGroupNode, and Accept checks the group's drive count against the chosen level,
 * marks it completed and enables the wizard page's Next button. All tree edits go through the
 * DefaultTreeModel, which the wizard page listens to, so every insert and change reaches that
 * page.
 */
package GUI.CSA;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.RaidLevelComboBoxModel;
import GUI.venus.configuration.advanced.RaidLevelRenderer;

import GUIHelper.AdapterHelper;
import GUIHelper.PhysicalDriveHelper;

import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Builds new Nytro drive groups from the eligible unconfigured flash modules: Add puts the selected
 * drives into the current drive group, Accept completes it at the chosen RAID level and enables
 * Next.
 */
public class CSAAdvancedDriveGroupSettings {
	private AdvanceConfigEngine m_objAdvConfigEngine = null;
	private CSADriveGroupCreationPage m_objWizardPage = null;
	private DefaultListModel m_drivesListModel = new DefaultListModel();
	private JList m_drivesList = new JList(m_drivesListModel);
	private JComboBox m_raidLevelComboBox = new JComboBox();
	private DgTreePanel m_dgTreePanel = new DgTreePanel();

	public CSAAdvancedDriveGroupSettings(AdvanceConfigEngine objAdvConfigEngine, CSADriveGroupCreationPage objWizardPage,
			boolean isEVSAndCacheOption) {
		m_objAdvConfigEngine = objAdvConfigEngine;
		m_objWizardPage = objWizardPage;
		// This is the static helper set by the most recent AdvanceConfigEngine constructor, not a
		// value read from objAdvConfigEngine.
		AdapterHelper objAdapterHelper = AdvanceConfigEngine.getAdapterHelper();
		for (PhysicalDriveHelper pd : objAdapterHelper.getPDsEligibleForSSCD()) {
			m_drivesListModel.addElement(pd);
		}
		// The offered levels depend on the count of all eligible drives, taken once here;
		// acceptDriveGroup separately checks the drives actually placed in the group.
		m_raidLevelComboBox.setModel(new RaidLevelComboBoxModel(objAdapterHelper, m_drivesListModel.size(), false));
		m_raidLevelComboBox.setRenderer(new RaidLevelRenderer(objAdapterHelper));
		// The wizard page receives the insert events fired by Add and the nodeChanged fired by
		// Accept.
		m_dgTreePanel.getDriveGroupsTree().getModel().addTreeModelListener(objWizardPage);
	}

	public JPanel getContentPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(10, 10, 5, 10);
		panel.add(new JLabel(Resource.getString("CSA_LABEL_ELIGIBLE_DRIVES", "Unconfigured Flash Module drives:")), gbc);
		gbc.gridx = 2;
		panel.add(new JLabel(Resource.getString("CSA_LABEL_DRIVE_GROUPS", "Nytro\u2122 drive groups:")), gbc);
		gbc.gridx = 0;
		gbc.gridy = 1;
		JScrollPane drivesScrollPane = new JScrollPane(m_drivesList);
		drivesScrollPane.setPreferredSize(new Dimension(220, 200));
		panel.add(drivesScrollPane, gbc);
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		GridBagConstraints buttonGbc = new GridBagConstraints();
		buttonGbc.gridx = 0;
		// Each component keeps gridx 0 and the default relative gridy, so the label, combo box and
		// both buttons stack in one column, stretched to its width.
		buttonGbc.fill = GridBagConstraints.HORIZONTAL;
		buttonGbc.insets = new Insets(0, 0, 10, 0);
		// Element 0 is used as the label text; a mnemonic is set only when a second element comes
		// back, from its first character.
		String strRaidLevel[] = Resource.getResourceMnemonic(Resource.getString("LABEL_RAID_LEVEL_ADG", "(R)AID level:"));
		JLabel raidLevelLabel = new JLabel(strRaidLevel[0]);
		raidLevelLabel.setLabelFor(m_raidLevelComboBox);
		if (strRaidLevel.length == 2) {
			raidLevelLabel.setDisplayedMnemonic(strRaidLevel[1].charAt(0));
		}
		buttonPanel.add(raidLevelLabel, buttonGbc);
		buttonPanel.add(m_raidLevelComboBox, buttonGbc);
		JButton addButton = new JButton(Resource.getString("ADD_BUTTON_TEXT", "Add >"));
		JButton acceptButton = new JButton(Resource.getString("ACCEPT_BUTTON_TEXT", "Accept"));
		buttonPanel.add(addButton, buttonGbc);
		buttonPanel.add(acceptButton, buttonGbc);
		gbc.gridx = 1;
		panel.add(buttonPanel, gbc);
		gbc.gridx = 2;
		panel.add(m_dgTreePanel, gbc);
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				addSelectedDrives();
			}
		});
		acceptButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				acceptDriveGroup();
			}
		});
		return panel;
	}

	public DgTreePanel getDgTreePanel() {
		return m_dgTreePanel;
	}

	/**
	 * The drive group that takes added drives: the last one while it is not accepted, else a new one.
	 */
	private DefaultMutableTreeNode getCurrentDriveGroupNode() {
		DefaultMutableTreeNode rootNode = m_dgTreePanel.getRootNode();
		if (rootNode.getChildCount() > 0) {
			DefaultMutableTreeNode lastNode = (DefaultMutableTreeNode) rootNode.getLastChild();
			// A completed group takes no more drives, but a group still being built keeps taking
			// them whatever level is selected now.
			if (!((DriveGroup) lastNode.getUserObject()).isCompleted()) {
				return lastNode;
			}
		}
		// The number counts existing controller groups plus groups already in the tree: with 2
		// existing groups and 1 in the tree, the new group is numbered 3. The level stored here is
		// replaced at Accept.
		DriveGroup driveGroup = new DriveGroup(Resource.getString("CSA_DRIVE_GROUP_TEXT", "Nytro\u2122 Drive Group") + " "
				+ (m_objAdvConfigEngine.getExistingDriveGroups().size() + rootNode.getChildCount()),
				(Byte) m_raidLevelComboBox.getSelectedItem());
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(driveGroup);
		// Inserting through the model, not on the node, fires the insert event so the JTree and
		// the wizard page see the new group.
		m_dgTreePanel.getTreeModel().insertNodeInto(node, rootNode, rootNode.getChildCount());
		return node;
	}

	private void addSelectedDrives() {
		Object[] selectedDrives = m_drivesList.getSelectedValues();
		// With nothing selected, no empty drive group is opened.
		if (selectedDrives.length == 0) {
			return;
		}
		DefaultMutableTreeNode driveGroupNode = getCurrentDriveGroupNode();
		for (Object pd : selectedDrives) {
			m_dgTreePanel.getTreeModel().insertNodeInto(new DefaultMutableTreeNode(pd), driveGroupNode, driveGroupNode.getChildCount());
			// The drive leaves the eligible list, so it cannot be added to a second group.
			m_drivesListModel.removeElement(pd);
		}
		// Expands the group so the drives just added are visible under it.
		m_dgTreePanel.getDriveGroupsTree().expandPath(new TreePath(driveGroupNode.getPath()));
	}

	/**
	 * Completes the drive group being built, when it holds the drives that the chosen RAID level needs.
	 */
	private void acceptDriveGroup() {
		DefaultMutableTreeNode rootNode = m_dgTreePanel.getRootNode();
		// There is nothing to accept before the first Add.
		if (rootNode.getChildCount() == 0) {
			return;
		}
		DefaultMutableTreeNode lastNode = (DefaultMutableTreeNode) rootNode.getLastChild();
		DriveGroup driveGroup = (DriveGroup) lastNode.getUserObject();
		byte bRaidLevel = (Byte) m_raidLevelComboBox.getSelectedItem();
		// A group that is already accepted is left alone, so a second Accept cannot change its
		// level. If RAID 1 needs, say, 2 drives, a group of 1 drive stays open.
		if (driveGroup.isCompleted()
				|| lastNode.getChildCount() < RaidLevelComboBoxModel.getMinimumDrives(AdvanceConfigEngine.getAdapterHelper(), bRaidLevel)) {
			return;
		}
		// The level chosen at Accept overwrites the one recorded when the group was created.
		driveGroup.setRaidLevel(bRaidLevel);
		driveGroup.setCompleted(true);
		// Repaints the group's row and notifies the model's listeners, the wizard page among them.
		m_dgTreePanel.getTreeModel().nodeChanged(lastNode);
		// Next is enabled once any group is accepted; nothing in this class turns it off again.
		m_objWizardPage.setNextButtonStatus(true);
	}

	/**
	 * The drive groups as a tree: root, drive group nodes, drive nodes.
	 */
	public static class DgTreePanel extends JPanel {
		/**
		 * The root only holds the label text and is hidden; its children are the drive groups.
		 */
		private DefaultMutableTreeNode m_rootNode = new DefaultMutableTreeNode(Resource.getString("CSA_LABEL_DRIVE_GROUPS",
				"Nytro\u2122 drive groups:"));
		private DefaultTreeModel m_treeModel = new DefaultTreeModel(m_rootNode);
		private JTree m_driveGroupsTree = new JTree(m_treeModel);

		public DgTreePanel() {
			super(new BorderLayout());
			// Hiding the root while showing root handles lets each top-level drive group expand
			// and collapse.
			m_driveGroupsTree.setRootVisible(false);
			m_driveGroupsTree.setShowsRootHandles(true);
			JScrollPane scrollPane = new JScrollPane(m_driveGroupsTree);
			scrollPane.setPreferredSize(new Dimension(260, 200));
			add(scrollPane, BorderLayout.CENTER);
		}

		public JTree getDriveGroupsTree() {
			return m_driveGroupsTree;
		}

		public DefaultMutableTreeNode getRootNode() {
			return m_rootNode;
		}

		/**
		 * This class edits the tree only through this model, so listeners get events for every
		 * change.
		 */
		DefaultTreeModel getTreeModel() {
			return m_treeModel;
		}
	}
}
