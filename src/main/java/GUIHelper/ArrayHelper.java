/*
 * Pairs an array's data with its drives' helpers, which AdapterHelper lists in the array's drive
 * order; both references are kept as passed.
 */
package GUIHelper;

import RalviNex.ConfigurationHelpers.ArrayData;

import java.util.List;

/**
 * An array with its drives.
 */
public class ArrayHelper {
	private ArrayData m_arrayData = null;
	private List<PhysicalDriveHelper> m_lstPDs = null;

	public ArrayHelper(ArrayData arrayData, List<PhysicalDriveHelper> lstPDs) {
		m_arrayData = arrayData;
		m_lstPDs = lstPDs;
	}

	public ArrayData getArrayData() {
		return m_arrayData;
	}

	public List<PhysicalDriveHelper> getPhysicalDrives() {
		return m_lstPDs;
	}
}
