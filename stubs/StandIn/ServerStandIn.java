/*
 * STAND-IN for the server side that this client talks to: the framework service with its
 * plug-ins, StoreLib and the RAID controller behind it. None of them can be had here, so this
 * class keeps a controller's state in memory, read from a settings file (the path in the system
 * property "standin.settings", else StandIn/server.properties shipped in stubs/), answers the
 * DCMDs that the client sends from that state, and checks and applies added configurations.
 */
package StandIn;

import RalviNex.LibraryAPI.StoreLib.Constants.MR_DCMD;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.MR_PD_INFO;
import RalviNex.LibraryAPI.StoreLib.SL_ARRAY_INFO_T;
import RalviNex.LibraryAPI.StoreLib.freeInfo_SL_ARRAY_INFO_T;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class ServerStandIn {
	public static final int STATUS_OK = 0x00;
	public static final int STATUS_INVALID_DCMD = 0x01;
	public static final int STATUS_DEVICE_NOT_FOUND = 0x0C;
	public static final int STATUS_ARRAY_INDEX_INVALID = 0x16;
	public static final int STATUS_CONFIG_RESOURCE_CONFLICT = 0x1C;
	public static final int STATUS_MAX_LDS_REACHED = 0x29;

	private Properties m_settings = new Properties();
	private MR_CTRL_INFO m_ctrlInfo = new MR_CTRL_INFO();
	private List<MR_PD_INFO> m_pds = new ArrayList<MR_PD_INFO>();
	private List<SL_ARRAY_INFO_T> m_arrays = new ArrayList<SL_ARRAY_INFO_T>();
	private List<MR_LD_CONFIG> m_lds = new ArrayList<MR_LD_CONFIG>();

	public ServerStandIn() throws IOException {
		String path = System.getProperty("standin.settings");
		InputStream in = path != null ? new FileInputStream(path) : ServerStandIn.class.getResourceAsStream("server.properties");
		try {
			m_settings.load(in);
		} finally {
			in.close();
		}
		m_ctrlInfo.maxLDs = (char) Integer.parseInt(m_settings.getProperty("ctrl.maxLDs"));
		m_ctrlInfo.adapterType = Integer.parseInt(m_settings.getProperty("ctrl.adapterType"));
		m_ctrlInfo.pdsForRaidLevels.minPdRAIDLevel_1 = Integer.parseInt(m_settings.getProperty("ctrl.minPdRAIDLevel_1"));
		m_ctrlInfo.pdsForRaidLevels.maxPdRAIDLevel_1 = Integer.parseInt(m_settings.getProperty("ctrl.maxPdRAIDLevel_1"));
		m_ctrlInfo.pdsForRaidLevels.minPdRaidLevel_1E_RLQ0 = Integer.parseInt(m_settings.getProperty("ctrl.minPdRaidLevel_1E_RLQ0"));
		// pd.N = coerced size in blocks, block size, eligible | ineligible
		for (int i = 0; m_settings.getProperty("pd." + i) != null; i++) {
			String[] fields = m_settings.getProperty("pd." + i).trim().split("\\s+");
			MR_PD_INFO pd = new MR_PD_INFO();
			pd.deviceId = i;
			pd.coercedSize = Long.parseLong(fields[0]);
			pd.userDataBlockSize = Integer.parseInt(fields[1]);
			pd.properties.ineligibleForSSCD = (byte) (fields[2].equals("eligible") ? 0 : 1);
			m_pds.add(pd);
		}
		// array.N = device ids of its drives; N is the array reference
		for (int i = 0; m_settings.getProperty("array." + i) != null; i++) {
			String[] fields = m_settings.getProperty("array." + i).trim().split("\\s+");
			SL_ARRAY_INFO_T array = new SL_ARRAY_INFO_T();
			array.arrayRef = i;
			array.pd = new int[fields.length];
			for (int k = 0; k < fields.length; k++) {
				array.pd[k] = Integer.parseInt(fields[k]);
			}
			array.size = smallestDriveSize(array.pd);
			m_arrays.add(array);
		}
		// ld.N = target id, array, RAID level, start block, blocks per drive, write policy, cache (1) or not (0), name
		for (int i = 0; m_settings.getProperty("ld." + i) != null; i++) {
			String[] fields = m_settings.getProperty("ld." + i).trim().split("\\s+", 8);
			MR_LD_CONFIG ld = new MR_LD_CONFIG();
			ld.targetId = Integer.parseInt(fields[0]);
			ld.arrayRef = Integer.parseInt(fields[1]);
			ld.PRL = Byte.parseByte(fields[2]);
			ld.startBlock = Long.parseLong(fields[3]);
			ld.numBlocks = Long.parseLong(fields[4]);
			ld.writePolicy = Byte.parseByte(fields[5]);
			ld.isSSCD = Byte.parseByte(fields[6]);
			ld.name = fields[7];
			m_lds.add(ld);
		}
	}

	public String getFrameworkVersion() {
		return m_settings.getProperty("server.frameworkVersion");
	}

	/**
	 * One description per plug-in the framework has loaded, from "server.plugins" split at ';'.
	 */
	public String[] getPluginDescriptions() {
		String plugins = m_settings.getProperty("server.plugins", "").trim();
		return plugins.isEmpty() ? new String[0] : plugins.split(";");
	}

	public boolean isCIMOMServer() {
		return Boolean.parseBoolean(m_settings.getProperty("server.cimom"));
	}

	/**
	 * Runs one DCMD. data[0] carries the command's input (MR_DCMD_CFG_ADD) and takes its output;
	 * arg is the device id for MR_DCMD_PD_GET_INFO.
	 *
	 * @return STATUS_OK, or the status that refuses the command
	 */
	public synchronized int sendDCMD(int opcode, int arg, Object[] data) {
		switch (opcode) {
		case MR_DCMD.MR_DCMD_CTRL_GET_INFO:
			data[0] = m_ctrlInfo;
			return STATUS_OK;
		case MR_DCMD.MR_DCMD_PD_GET_LIST:
			int[] ids = new int[m_pds.size()];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = m_pds.get(i).deviceId;
			}
			data[0] = ids;
			return STATUS_OK;
		case MR_DCMD.MR_DCMD_PD_GET_INFO:
			if (arg < 0 || arg >= m_pds.size()) {
				return STATUS_DEVICE_NOT_FOUND;
			}
			data[0] = m_pds.get(arg);
			return STATUS_OK;
		case MR_DCMD.MR_DCMD_CFG_READ:
			MR_CONFIG_DATA config = new MR_CONFIG_DATA();
			for (SL_ARRAY_INFO_T array : m_arrays) {
				array.freeInfo = computeFreeExtents(array);
				config.array.add(array);
			}
			config.ld.addAll(m_lds);
			data[0] = config;
			return STATUS_OK;
		case MR_DCMD.MR_DCMD_CFG_ADD:
			MR_CONFIG_DATA added = (MR_CONFIG_DATA) data[0];
			int status = checkConfiguration(added);
			if (status == STATUS_OK) {
				m_arrays.addAll(added.array);
				m_lds.addAll(added.ld);
			}
			return status;
		default:
			return STATUS_INVALID_DCMD;
		}
	}

	/**
	 * A new array takes unconfigured drives under an unused reference; a new logical drive takes
	 * an unused target id and lies inside its array without overlapping another logical drive; and
	 * the controller holds no more than maxLDs logical drives.
	 */
	private int checkConfiguration(MR_CONFIG_DATA added) {
		List<SL_ARRAY_INFO_T> arrays = new ArrayList<SL_ARRAY_INFO_T>(m_arrays);
		List<MR_LD_CONFIG> lds = new ArrayList<MR_LD_CONFIG>(m_lds);
		Set<Integer> usedDrives = new HashSet<Integer>();
		for (SL_ARRAY_INFO_T array : m_arrays) {
			for (int pd : array.pd) {
				usedDrives.add(pd);
			}
		}
		for (SL_ARRAY_INFO_T array : added.array) {
			if (findArray(arrays, array.arrayRef) != null) {
				return STATUS_ARRAY_INDEX_INVALID;
			}
			for (int pd : array.pd) {
				if (pd < 0 || pd >= m_pds.size()) {
					return STATUS_DEVICE_NOT_FOUND;
				}
				if (!usedDrives.add(pd)) {
					return STATUS_CONFIG_RESOURCE_CONFLICT;
				}
			}
			if (array.pd.length == 0 || array.size > smallestDriveSize(array.pd)) {
				return STATUS_CONFIG_RESOURCE_CONFLICT;
			}
			arrays.add(array);
		}
		if (m_lds.size() + added.ld.size() > m_ctrlInfo.maxLDs) {
			return STATUS_MAX_LDS_REACHED;
		}
		for (MR_LD_CONFIG ld : added.ld) {
			SL_ARRAY_INFO_T array = findArray(arrays, ld.arrayRef);
			if (array == null) {
				return STATUS_ARRAY_INDEX_INVALID;
			}
			if (ld.numBlocks <= 0 || ld.startBlock < 0 || ld.startBlock + ld.numBlocks > array.size) {
				return STATUS_CONFIG_RESOURCE_CONFLICT;
			}
			for (MR_LD_CONFIG other : lds) {
				if (other.targetId == ld.targetId) {
					return STATUS_CONFIG_RESOURCE_CONFLICT;
				}
				if (other.arrayRef == ld.arrayRef && ld.startBlock < other.startBlock + other.numBlocks
						&& other.startBlock < ld.startBlock + ld.numBlocks) {
					return STATUS_CONFIG_RESOURCE_CONFLICT;
				}
			}
			lds.add(ld);
		}
		return STATUS_OK;
	}

	/**
	 * The gaps that the array's logical drives leave between block 0 and the array's size.
	 */
	private freeInfo_SL_ARRAY_INFO_T[] computeFreeExtents(SL_ARRAY_INFO_T array) {
		List<MR_LD_CONFIG> lds = new ArrayList<MR_LD_CONFIG>();
		for (MR_LD_CONFIG ld : m_lds) {
			if (ld.arrayRef == array.arrayRef) {
				lds.add(ld);
			}
		}
		Collections.sort(lds, new Comparator<MR_LD_CONFIG>() {
			public int compare(MR_LD_CONFIG ld1, MR_LD_CONFIG ld2) {
				return Long.compare(ld1.startBlock, ld2.startBlock);
			}
		});
		List<freeInfo_SL_ARRAY_INFO_T> extents = new ArrayList<freeInfo_SL_ARRAY_INFO_T>();
		long block = 0;
		for (int i = 0; i <= lds.size(); i++) {
			long end = i < lds.size() ? lds.get(i).startBlock : array.size;
			if (end > block) {
				freeInfo_SL_ARRAY_INFO_T extent = new freeInfo_SL_ARRAY_INFO_T();
				extent.startBlock = block;
				extent.numBlocks = end - block;
				extent.actualNumBlocks = end - block;
				extents.add(extent);
			}
			if (i < lds.size()) {
				block = Math.max(block, lds.get(i).startBlock + lds.get(i).numBlocks);
			}
		}
		return extents.toArray(new freeInfo_SL_ARRAY_INFO_T[0]);
	}

	private long smallestDriveSize(int[] pds) {
		long size = Long.MAX_VALUE;
		for (int pd : pds) {
			size = Math.min(size, m_pds.get(pd).coercedSize);
		}
		return size;
	}

	private static SL_ARRAY_INFO_T findArray(List<SL_ARRAY_INFO_T> arrays, int arrayRef) {
		for (SL_ARRAY_INFO_T array : arrays) {
			if (array.arrayRef == arrayRef) {
				return array;
			}
		}
		return null;
	}
}
