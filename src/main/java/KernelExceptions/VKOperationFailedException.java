package KernelExceptions;

/**
 * A command that the controller refused, with the status it gave.
 */
public class VKOperationFailedException extends Exception {
	private int m_iErrorCode = 0;

	public VKOperationFailedException(int iErrorCode) {
		// Status in hex, e.g. status 12 gives "Operation failed with status 0xc".
		super("Operation failed with status 0x" + Integer.toHexString(iErrorCode));
		m_iErrorCode = iErrorCode;
	}

	public int GetErrorCode() {
		return m_iErrorCode;
	}
}
