package GUI.venus.configuration.simple;

import GUI.venus.configuration.advanced.AdvanceConfigEngine;
import GUI.venus.configuration.advanced.DriveGroup;
import GUI.venus.configuration.advanced.Span;
import GUI.venus.configuration.advanced.VirtualDrive;

import GUIHelper.AdapterHelper;

import KernelExceptions.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.pdsForRaidLevels_MR_CTRL_INFO;

import Utils.Resource;

/**
 * Creates a Nytro cache drive, and a boot drive before it when one is asked for, on one new drive
 * group of the given drives.
 */
public class SimpleConfigEngine {
	private static final byte WRITE_BACK = 1;

	private AdapterHelper m_objAdapterHelper = null;
	private SimpleConfigParams m_simpleConfigParams = null;
	private long m_lCacheVolumeSize = 0;
	private long m_lBootVolumeSize = 0;

	public SimpleConfigEngine(AdapterHelper objAdapterHelper) {
		m_objAdapterHelper = objAdapterHelper;
	}

	public AdapterHelper getAdapterHelper() {
		return m_objAdapterHelper;
	}

	public void setSimpleConfigParams(SimpleConfigParams simpleConfigParams) {
		m_simpleConfigParams = simpleConfigParams;
	}

	public SimpleConfigParams getSimpleConfigParams() {
		return m_simpleConfigParams;
	}

	/**
	 * The boot drive takes the boot size, the cache drive the rest.
	 */
	public void setCacheAndBootVDSize() {
		// Call after setSimpleConfigParams, or m_simpleConfigParams is still null here. With a
		// size of 1000 blocks and a boot size of 200, boot gets 200 and cache 800; a boot size of
		// 0 leaves the cache the whole size.
		m_lBootVolumeSize = m_simpleConfigParams.getBootSize();
		m_lCacheVolumeSize = m_simpleConfigParams.getSize() - m_lBootVolumeSize;
	}

	public long getCacheVolumeSize() {
		return m_lCacheVolumeSize;
	}

	public long getBootVolumeSize() {
		return m_lBootVolumeSize;
	}

	/**
	 * Builds one drive group with one span of all the wizard's drives and writes it to the
	 * controller; a refused command throws VKOperationFailedException. Call setCacheAndBootVDSize
	 * first, or both sizes are still 0 and no boot drive is made.
	 */
	public void fireConfigCommand() throws VKOperationFailedException {
		AdvanceConfigEngine engine = new AdvanceConfigEngine(m_objAdapterHelper);
		byte bRaidLevel = m_simpleConfigParams.getRAIDLevel();
		int iDrives = m_simpleConfigParams.getPDListForDriveGroup().size();
		pdsForRaidLevels_MR_CTRL_INFO raidLevels = m_objAdapterHelper.getDeviceObject().getInformation()
				.getpdsForRaidLevels_MR_CTRL_INFO();
		// As on the drive group page: RAID 1 on more drives than its maximum, and at least the
		// RAID 1E minimum, is level 17.
		if (bRaidLevel == 1 && iDrives > raidLevels.getMaxPdRAIDLevel_1() && iDrives >= raidLevels.getMinPdRaidLevel_1E_RLQ0()) {
			// E.g. with a RAID 1 maximum of 2 drives and a RAID 1E minimum of 3, four drives
			// become level 17.
			bRaidLevel = 17;
		}
		DriveGroup driveGroup = new DriveGroup(Resource.getString("DRIVE_GROUP_TEXT", "Drive Group"), bRaidLevel);
		Span span = new Span(driveGroup, m_simpleConfigParams.getPDListForDriveGroup());
		span.setSpanId(engine.getArrayReference());
		driveGroup.addSpan(span);
		// The boot drive goes in before the cache drive, so it comes first in the group's list; a
		// boot size of 0 adds none.
		if (m_lBootVolumeSize != 0) {
			driveGroup.getVirtualDrives().add(new VirtualDrive(Resource.getString("CSA_BOOT_DRIVE_NAME", "NytroBoot"),
					m_lBootVolumeSize, WRITE_BACK, engine.getLDTargetId(), false));
		}
		driveGroup.getVirtualDrives().add(new VirtualDrive(Resource.getString("CSA_CACHE_DRIVE_NAME", "NytroCache"),
				m_lCacheVolumeSize, WRITE_BACK, engine.getLDTargetId(), true));
		engine.addNewDriveGroup(driveGroup);
		engine.writeConfiguration();
	}
}
