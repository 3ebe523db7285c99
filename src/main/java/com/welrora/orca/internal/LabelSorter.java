package com.welrora.orca.internal;

import java.util.Comparator;

/**
 * Orders selectable items for the label set with setLabel.
 */
public interface LabelSorter extends Comparator<FieldSelection> {
	void setLabel(String label);
}
