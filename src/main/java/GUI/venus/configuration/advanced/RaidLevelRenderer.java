/*
 * List cell renderer for RAID level combo boxes: it turns each Byte value into display text and
 * lets DefaultListCellRenderer draw that text.
 */
package GUI.venus.configuration.advanced;

import GUI.CSA.CSABootVolumeCreationPanel;

import GUIHelper.AdapterHelper;

import Services.KernelConstants;

import Utils.Resource;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a RAID level (Byte) by its name.
 */
public class RaidLevelRenderer extends DefaultListCellRenderer {
	private AdapterHelper m_objAdapterHelper = null;

	public RaidLevelRenderer(AdapterHelper objAdapterHelper) {
		m_objAdapterHelper = objAdapterHelper;
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus) {
		// An empty combo box renders null.
		String strText = "";
		// The select marker is compared by unboxed value, so any Byte equal to it shows the prompt
		// instead of a level name.
		if (value != null && (Byte) value == CSABootVolumeCreationPanel.RAID_LEVEL_SELECT) {
			strText = Resource.getString("RAID_LEVEL_SELECT_TEXT", "Select RAID level");
		} else if (value != null) {
			// The level name depends on the adapter type of the helper's device object.
			strText = KernelConstants.getRaidLevelString((Byte) value, m_objAdapterHelper.getDeviceObject().getAdapterType());
		}
		return super.getListCellRendererComponent(list, strText, index, isSelected, hasFocus);
	}
}
