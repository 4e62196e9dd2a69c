/*
 * Table model over a list of span holes, one row per hole, with three fixed columns: drive group
 * name, RAID level name and free space. Every call reads the list passed to the constructor.
 * Through getCapacityHelperForRow, a row's hole also serves as its CapacityHelper.
 */
package GUI.venus.configuration.advanced;

import GUI.venus.configuration.ArrayTableModel;

import GUIHelper.CapacityHelper;

import Services.KernelConstants;

import Utils.Resource;

import java.util.List;

/**
 * A row per hole: its drive group, the group's RAID level and the hole's usable free capacity.
 */
public class DGHoleTableModel extends ArrayTableModel {
	private static final String[] COLUMNS = { Resource.getString("DRIVE_GROUP_TEXT", "Drive Group"),
			Resource.getString("PROPERTY_RAIDLEVEL_TEXT", "RAID Level"),
			Resource.getString("PROPERTY_FREE_CAPACITY", "Free capacity") };

	private List<SpanHole> m_lstSpanHoles = null;

	public DGHoleTableModel(List<SpanHole> lstSpanHoles) {
		m_lstSpanHoles = lstSpanHoles;
	}

	public int getRowCount() {
		return m_lstSpanHoles.size();
	}

	public int getColumnCount() {
		return COLUMNS.length;
	}

	public String getColumnName(int iColumn) {
		return COLUMNS[iColumn];
	}

	public Object getValueAt(int iRow, int iColumn) {
		SpanHole spanHole = m_lstSpanHoles.get(iRow);
		DriveGroup driveGroup = spanHole.getSpan().getDriveGroup();
		switch (iColumn) {
		case 0:
			return driveGroup.getDriveGroupName();
		case 1:
			return driveGroup.getRaidLevelString();
		default:
			// Every column past 1 shows the hole's free space, converted from blocks to display
			// text by KernelConstants.
			return KernelConstants.getConvertedSize(spanHole.getRaidSpecificFreeSpaceInBlocks(1));
		}
	}

	/**
	 * @return the hole of the row, or null for row -1
	 */
	public SpanHole getSelectedHole(int iRow) {
		// -1 is what JTable reports when no row is selected.
		return iRow == -1 ? null : m_lstSpanHoles.get(iRow);
	}

	public CapacityHelper getCapacityHelperForRow(int iRow) {
		return getSelectedHole(iRow);
	}
}
