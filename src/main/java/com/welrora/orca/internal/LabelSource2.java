package com.welrora.orca.internal;

/**
 * Supplies a title and a subtitle. The interface sets no rule about null.
 */
public interface LabelSource2 {
    String getSubtitle();

    String getTitle();
}
