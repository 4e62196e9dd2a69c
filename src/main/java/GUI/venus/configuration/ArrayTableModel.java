package GUI.venus.configuration;

import GUIHelper.CapacityHelper;

import javax.swing.table.AbstractTableModel;

/**
 * A table whose rows each stand for a piece of capacity.
 */
public abstract class ArrayTableModel extends AbstractTableModel {
	/**
	 * The capacity of the row; DGHoleTableModel gives null for row -1.
	 */
	public abstract CapacityHelper getCapacityHelperForRow(int iRow);
}
