package GUI.venus.configuration.advanced;

/**
 * A virtual drive to create; its size is the usable capacity in blocks.
 */
public class VirtualDrive {
	private String m_strName = null;
	private long m_lSize = 0;
	/**
	 * Same coding as MR_LD_CONFIG.writePolicy: 0 write through, 1 write back.
	 */
	private byte m_bWritePolicy = 0;
	private int m_iTargetId = 0;
	/**
	 * SimpleConfigEngine sets this only for the Nytro cache drive, never for the boot drive.
	 */
	private boolean m_isCacheDrive = false;

	/**
	 * @param bWritePolicy
	 *            0 write through, 1 write back
	 */
	public VirtualDrive(String strName, long lSize, byte bWritePolicy, int iTargetId, boolean isCacheDrive) {
		m_strName = strName;
		m_lSize = lSize;
		m_bWritePolicy = bWritePolicy;
		m_iTargetId = iTargetId;
		m_isCacheDrive = isCacheDrive;
	}

	public String getName() {
		return m_strName;
	}

	public long getSize() {
		return m_lSize;
	}

	public byte getWritePolicy() {
		return m_bWritePolicy;
	}

	public int getTargetId() {
		return m_iTargetId;
	}

	public boolean isCacheDrive() {
		return m_isCacheDrive;
	}
}
