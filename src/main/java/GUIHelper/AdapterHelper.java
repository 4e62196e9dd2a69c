/*
 * Takes one snapshot of the controller when it is built. It reads every physical drive, then the
 * configuration. It groups each logical drive under the array whose reference it shares. It moves
 * each array's drives out of a device-id map, so the drives left over are the unconfigured ones.
 * Later calls only return this snapshot and nothing is read again, so a helper made before a
 * configuration change does not see that change.
 */
package GUIHelper;

import KernelExceptions.VKOperationFailedException;

import RalviNex.ConfigurationHelpers.ArrayData;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.SL_ARRAY_INFO_T;
import RalviNex.SASAdapter.SASAdapter;
import RalviNex.SASPhysical.SASPhysicalDrive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The controller's drives, arrays and logical drives as they stood when the helper was made.
 */
public class AdapterHelper {
	private SASAdapter m_adapter = null;
	private MR_LD_CONFIG[] m_logicalDrives = null;
	private ArrayHelper[] m_arrays = null;
	private List<PhysicalDriveHelper> m_lstUnconfiguredPDs = new ArrayList<PhysicalDriveHelper>();

	public AdapterHelper(SASAdapter adapter) throws VKOperationFailedException {
		m_adapter = adapter;
		// LinkedHashMap keeps the controller's drive order, so the unconfigured list comes out in
		// that order.
		Map<Integer, PhysicalDriveHelper> drives = new LinkedHashMap<Integer, PhysicalDriveHelper>();
		for (SASPhysicalDrive drive : adapter.getPhysicalDrives()) {
			drives.put(drive.getInformation().deviceId, new PhysicalDriveHelper(drive));
		}
		MR_CONFIG_DATA config = adapter.readConfiguration();
		m_logicalDrives = config.ld.toArray(new MR_LD_CONFIG[0]);
		m_arrays = new ArrayHelper[config.array.size()];
		for (int i = 0; i < m_arrays.length; i++) {
			SL_ARRAY_INFO_T array = config.array.get(i);
			List<MR_LD_CONFIG> lstLDs = new ArrayList<MR_LD_CONFIG>();
			for (MR_LD_CONFIG ld : m_logicalDrives) {
				if (ld.arrayRef == array.arrayRef) {
					lstLDs.add(ld);
				}
			}
			List<PhysicalDriveHelper> lstPDs = new ArrayList<PhysicalDriveHelper>();
			for (int deviceId : array.pd) {
				// remove takes the drive out of the map so it cannot also show as unconfigured; an
				// id missing from the map adds null.
				lstPDs.add(drives.remove(deviceId));
			}
			m_arrays[i] = new ArrayHelper(new ArrayData(array, lstLDs), lstPDs);
		}
		// The drives left belong to no array.
		m_lstUnconfiguredPDs.addAll(drives.values());
	}

	public SASAdapter getDeviceObject() {
		return m_adapter;
	}

	public MR_LD_CONFIG[] getLogicalDrives() {
		return m_logicalDrives;
	}

	public ArrayHelper[] getArrayHelpers() {
		return m_arrays;
	}

	public PhysicalDriveHelper[] getUnconfiguredPhysicalDrives() {
		return m_lstUnconfiguredPDs.toArray(new PhysicalDriveHelper[0]);
	}

	/**
	 * @return a new list of the unconfigured drives that may hold a Nytro cache drive
	 */
	public ArrayList<PhysicalDriveHelper> getPDsEligibleForSSCD() {
		// A new list filtered from the snapshot, so callers may change it without touching the
		// helper.
		ArrayList<PhysicalDriveHelper> lstPDs = new ArrayList<PhysicalDriveHelper>();
		for (PhysicalDriveHelper pd : m_lstUnconfiguredPDs) {
			if (!pd.isIneligibleForSSCD()) {
				lstPDs.add(pd);
			}
		}
		return lstPDs;
	}
}
