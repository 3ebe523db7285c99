package com.welrora.orca.internal;

/**
 * The sizes and shapes of a visual theme.
 */
public interface VisualTheme {
    Object getSizes();

    Object getShapes();
}
