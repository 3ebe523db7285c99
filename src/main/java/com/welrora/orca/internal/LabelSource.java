package com.welrora.orca.internal;

/**
 * Exposes two display strings, a title and a subtitle.
 */
public interface LabelSource {
    String getTitle();
    String getSubtitle();
}
