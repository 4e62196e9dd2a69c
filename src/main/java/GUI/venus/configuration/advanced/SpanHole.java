/*
 * Wraps a free extent of an array for the capacity table: it keeps the span the extent lies in and
 * hands on the base class's free index and start block under CapacityHelper names.
 */
package GUI.venus.configuration.advanced;

import GUIHelper.CapacityHelper;

import RalviNex.ConfigurationHelpers.ArrayData;
import RalviNex.ConfigurationHelpers.ArrayHoleData;

/**
 * A free extent (hole) of a span.
 */
public class SpanHole extends ArrayHoleData implements CapacityHelper {
	private Span m_span = null;

	public SpanHole(ArrayData arrayData, int iFreeIndex, Span span) {
		super(arrayData, iFreeIndex);
		m_span = span;
	}

	public Span getSpan() {
		return m_span;
	}

	public int getFreeCapacityIndex() {
		return getFreeIndex();
	}

	public long getStartBlock() {
		return getFreeSpaceStartBlock();
	}
}
