package com.welrora.orca.internal;

import java.util.Comparator;

/**
 * Raw Comparator, so compare receives plain Objects and implementations must cast.
 */
public interface LabelSorter extends Comparator {
	void setLabel(String label);
}
