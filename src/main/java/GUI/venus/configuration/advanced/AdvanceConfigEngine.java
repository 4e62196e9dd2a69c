package GUI.venus.configuration.advanced;

import GUIHelper.AdapterHelper;
import GUIHelper.ArrayHelper;
import GUIHelper.PhysicalDriveHelper;

import KernelExceptions.VKOperationFailedException;

import RalviNex.ConfigurationHelpers.ArrayData;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.SL_ARRAY_INFO_T;

import Utils.Resource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a configuration from drive groups: the existing ones, read from the controller, and the
 * ones that the wizard adds; writeConfiguration sends the new part to the controller.
 */
public class AdvanceConfigEngine {
	/**
	 * Static: each new engine replaces it, so getAdapterHelper serves the engine built last.
	 */
	private static AdapterHelper m_objAdapterHelper = null;

	private List<DriveGroup> m_lstExistingDGs = new ArrayList<DriveGroup>();
	private List<DriveGroup> m_lstNewDGs = new ArrayList<DriveGroup>();
	private Set<Integer> m_setTargetIds = new HashSet<Integer>();

	public AdvanceConfigEngine(AdapterHelper objAdapterHelper) {
		m_objAdapterHelper = objAdapterHelper;
		for (ArrayHelper array : objAdapterHelper.getArrayHelpers()) {
			ArrayData arrayData = array.getArrayData();
			// A group with no logical drives gets RAID level 0.
			byte bRaidLevel = arrayData.getLogicalDriveCount() > 0 ? arrayData.getRAIDLevelInfo().getPRL() : 0;
			DriveGroup driveGroup = new DriveGroup(Resource.getString("DRIVE_GROUP_TEXT", "Drive Group") + " "
					+ arrayData.getSLArrayInfoT().arrayRef, bRaidLevel);
			Span span = new Span(driveGroup, array.getPhysicalDrives());
			// The span id is the array reference, which getArrayReference and writeConfiguration
			// rely on.
			span.setSpanId(arrayData.getSLArrayInfoT().arrayRef);
			driveGroup.addSpan(span);
			// One hole per free-space entry of the array, indexed as in that entry.
			for (int i = 0; i < arrayData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T().length; i++) {
				driveGroup.getSpanHoles().add(new SpanHole(arrayData, i, span));
			}
			m_lstExistingDGs.add(driveGroup);
		}
		for (MR_LD_CONFIG ld : objAdapterHelper.getLogicalDrives()) {
			// Target ids already in use on the controller; getLDTargetId never hands these out.
			m_setTargetIds.add(ld.targetId);
		}
	}

	public static AdapterHelper getAdapterHelper() {
		return m_objAdapterHelper;
	}

	public List<DriveGroup> getExistingDriveGroups() {
		return m_lstExistingDGs;
	}

	public List<DriveGroup> getNewlyCreatedDriveGroups() {
		return m_lstNewDGs;
	}

	public void addNewDriveGroup(DriveGroup driveGroup) {
		m_lstNewDGs.add(driveGroup);
	}

	/**
	 * Takes the drive group out of the new configuration, with the virtual drives made for it and,
	 * for a group that does not exist yet, its spans.
	 */
	public void removeDriveGroup(DriveGroup driveGroup) {
		m_lstNewDGs.remove(driveGroup);
		removeVirtualDrives(driveGroup);
		// An existing group keeps its span, which describes an array already on the controller.
		if (!m_lstExistingDGs.contains(driveGroup)) {
			driveGroup.getSpans().clear();
		}
	}

	/**
	 * Drops the virtual drives to create on the drive group and takes back their target ids.
	 */
	public void removeVirtualDrives(DriveGroup driveGroup) {
		for (VirtualDrive virtualDrive : driveGroup.getVirtualDrives()) {
			returnLDTargetId(virtualDrive.getTargetId());
		}
		driveGroup.getVirtualDrives().clear();
	}

	/**
	 * @return the lowest array reference that no drive group uses
	 */
	public int getArrayReference() {
		Set<Integer> setUsed = new HashSet<Integer>();
		// Spans of both existing and new groups count as used.
		List<DriveGroup> lstDGs = new ArrayList<DriveGroup>(m_lstExistingDGs);
		lstDGs.addAll(m_lstNewDGs);
		for (DriveGroup driveGroup : lstDGs) {
			for (Span span : driveGroup.getSpans()) {
				setUsed.add(span.getSpanId());
			}
		}
		return getLowestFree(setUsed);
	}

	/**
	 * @return the lowest target id that no logical drive uses, taken until it is returned
	 */
	public int getLDTargetId() {
		// Marked used at once, so two calls never give the same id before one is returned.
		int iTargetId = getLowestFree(m_setTargetIds);
		m_setTargetIds.add(iTargetId);
		return iTargetId;
	}

	public void returnLDTargetId(int iTargetId) {
		m_setTargetIds.remove(iTargetId);
	}

	private static int getLowestFree(Set<Integer> setUsed) {
		// For example, {0, 1, 3} gives 2, and an empty set gives 0.
		int i = 0;
		while (setUsed.contains(i)) {
			i++;
		}
		return i;
	}

	/**
	 * Sends the new drive groups' virtual drives to the controller: those of an existing drive group
	 * in its selected hole, those of a new one on a new array of its span's drives.
	 */
	public void writeConfiguration() throws VKOperationFailedException {
		MR_CONFIG_DATA config = new MR_CONFIG_DATA();
		for (DriveGroup driveGroup : m_lstNewDGs) {
			// Only the first span is written.
			Span span = driveGroup.getSpans().get(0);
			long lStartBlock = 0;
			if (m_lstExistingDGs.contains(driveGroup)) {
				// For an existing group, the new drives start at the selected hole.
				lStartBlock = driveGroup.getSelectedSpanHole().getStartBlock();
			} else {
				SL_ARRAY_INFO_T array = new SL_ARRAY_INFO_T();
				array.arrayRef = span.getSpanId();
				// The array uses the smallest drive's size on every drive.
				array.size = span.getDriveSize();
				array.pd = new int[span.getNumberOfDrives()];
				for (int i = 0; i < array.pd.length; i++) {
					PhysicalDriveHelper pd = span.getPhysicalDrivesList().get(i);
					array.pd[i] = pd.getInformation().deviceId;
				}
				config.array.add(array);
			}
			// Each logical drive ends at the first whole block per drive that holds it and those
			// before it, so rounding up never takes more than all of them need together.
			long lFirstBlock = lStartBlock;
			long lSize = 0;
			int iDataHalfDrives = driveGroup.getDataHalfDriveCount(span);
			for (VirtualDrive virtualDrive : driveGroup.getVirtualDrives()) {
				MR_LD_CONFIG ld = new MR_LD_CONFIG();
				ld.targetId = virtualDrive.getTargetId();
				ld.arrayRef = span.getSpanId();
				ld.PRL = driveGroup.getRaidLevel();
				ld.startBlock = lStartBlock;
				lSize += virtualDrive.getSize();
				// For example, RAID 5 on 3 drives gives 4 data halves. For two drives of 5 blocks,
				// the first ends at ceil(10 / 4) = 3 and the second at ceil(20 / 4) = 5, so
				// numBlocks are 3 and 2.
				ld.numBlocks = lFirstBlock + (lSize * 2 + iDataHalfDrives - 1) / iDataHalfDrives - lStartBlock;
				ld.name = virtualDrive.getName();
				ld.writePolicy = virtualDrive.getWritePolicy();
				// 1 marks a cache drive.
				ld.isSSCD = (byte) (virtualDrive.isCacheDrive() ? 1 : 0);
				config.ld.add(ld);
				lStartBlock += ld.numBlocks;
			}
		}
		// All new arrays and logical drives go to the controller in one call.
		m_objAdapterHelper.getDeviceObject().addConfiguration(config);
	}
}
