/*
 * fireDCMD carries every command: it hands the host a one-slot buffer, returns whatever the host
 * left in that slot, and throws for any status other than STATUS_OK. Controller information is
 * fetched once in the constructor and cached, while drives and configuration are fetched anew on
 * each call.
 */
package RalviNex.SASAdapter;

import KernelExceptions.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.Constants.MR_DCMD;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_PD_INFO;
import RalviNex.SASPhysical.SASPhysicalDrive;

import StandIn.ServerStandIn;

/**
 * A RAID controller of the server. Everything it reads or changes goes to the controller as a
 * DCMD; a refused command throws VKOperationFailedException with the controller's status.
 */
public class SASAdapter {
	private ServerStandIn m_host = null;
	private MR_CTRL_INFO m_ctrlInfo = null;

	public SASAdapter(ServerStandIn host) throws VKOperationFailedException {
		m_host = host;
		m_ctrlInfo = (MR_CTRL_INFO) fireDCMD(MR_DCMD.MR_DCMD_CTRL_GET_INFO, 0, null);
	}

	public MR_CTRL_INFO getInformation() {
		return m_ctrlInfo;
	}

	public int getAdapterType() {
		return m_ctrlInfo.adapterType;
	}

	public SASPhysicalDrive[] getPhysicalDrives() throws VKOperationFailedException {
		// One list command, then one info command per device id; a failure part way throws, and no
		// drives are returned.
		int[] deviceIds = (int[]) fireDCMD(MR_DCMD.MR_DCMD_PD_GET_LIST, 0, null);
		SASPhysicalDrive[] drives = new SASPhysicalDrive[deviceIds.length];
		for (int i = 0; i < deviceIds.length; i++) {
			drives[i] = new SASPhysicalDrive((MR_PD_INFO) fireDCMD(MR_DCMD.MR_DCMD_PD_GET_INFO, deviceIds[i], null));
		}
		return drives;
	}

	public MR_CONFIG_DATA readConfiguration() throws VKOperationFailedException {
		return (MR_CONFIG_DATA) fireDCMD(MR_DCMD.MR_DCMD_CFG_READ, 0, null);
	}

	public void addConfiguration(MR_CONFIG_DATA config) throws VKOperationFailedException {
		fireDCMD(MR_DCMD.MR_DCMD_CFG_ADD, 0, config);
	}

	private Object fireDCMD(int opcode, int arg, Object data) throws VKOperationFailedException {
		// The single-slot array carries the data in and lets the host put its reply in the same
		// slot, which is read back from index 0.
		Object[] buffer = { data };
		int status = m_host.sendDCMD(opcode, arg, buffer);
		if (status != ServerStandIn.STATUS_OK) {
			throw new VKOperationFailedException(status);
		}
		return buffer[0];
	}
}
