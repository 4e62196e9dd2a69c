package GUIHelper;

/**
 * A piece of capacity that a row of an ArrayTableModel stands for.
 */
public interface CapacityHelper {
}
