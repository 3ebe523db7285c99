package com.welrora.orca.internal;

/**
 * Exposes two display strings, a title and a subtitle, and the path of the document they name.
 */
public interface LabelSource {
    String getTitle();
    String getSubtitle();
    String getDocument();
}
