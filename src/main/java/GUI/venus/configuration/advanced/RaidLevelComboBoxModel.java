package GUI.venus.configuration.advanced;

import GUI.CSA.CSABootVolumeCreationPanel;

import GUIHelper.AdapterHelper;

import RalviNex.SASAdapter.SASAdapter;

import javax.swing.DefaultComboBoxModel;

/**
 * The RAID levels (Byte) that a number of drives allows: RAID 0 from one drive, RAID 1 from the
 * controller's RAID 1 minimum; optionally led by CSABootVolumeCreationPanel.RAID_LEVEL_SELECT,
 * selected first.
 */
public class RaidLevelComboBoxModel extends DefaultComboBoxModel {
	public RaidLevelComboBoxModel(AdapterHelper objAdapterHelper, int iNumberOfDrives, boolean isSelectEntry) {
		if (isSelectEntry) {
			addElement(CSABootVolumeCreationPanel.RAID_LEVEL_SELECT);
		}
		if (iNumberOfDrives >= 1) {
			addElement((byte) 0);
		}
		if (iNumberOfDrives >= ((SASAdapter) objAdapterHelper.getDeviceObject()).getInformation()
				.getpdsForRaidLevels_MR_CTRL_INFO().getMinPdRAIDLevel_1()) {
			addElement((byte) 1);
		}
	}
}
