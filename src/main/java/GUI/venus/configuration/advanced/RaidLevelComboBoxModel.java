package GUI.venus.configuration.advanced;

import GUI.CSA.CSABootVolumeCreationPanel;

import GUIHelper.AdapterHelper;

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
		// Only RAID 0 and RAID 1 are ever offered; each level is added as a Byte, which the
		// renderer expects.
		for (byte bRaidLevel = 0; bRaidLevel <= 1; bRaidLevel++) {
			// For example, one drive with a RAID 1 minimum of 2 offers only RAID 0, and zero
			// drives offer nothing but the select entry.
			if (iNumberOfDrives >= getMinimumDrives(objAdapterHelper, bRaidLevel)) {
				addElement(bRaidLevel);
			}
		}
	}

	/**
	 * @return the drives that the RAID level needs: the controller's minimum for RAID 1, else one
	 */
	public static int getMinimumDrives(AdapterHelper objAdapterHelper, byte bRaidLevel) {
		return bRaidLevel == 1 ? objAdapterHelper.getDeviceObject().getInformation()
				.getpdsForRaidLevels_MR_CTRL_INFO().getMinPdRAIDLevel_1() : 1;
	}
}
