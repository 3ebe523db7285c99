package com.welrora.orca.internal;

import androidx.compose.ui.unit.Dp;

/**
 * Holds a shared 56 dp size.
 */
public final class Dimensions {

    public static final Dimensions INSTANCE = new Dimensions();

    /**
     * Fixed when the class loads, and every call returns it.
     */
    private static final float iconSize = Dp.k(56);

    private Dimensions() {}

    public final float getIconSize() {
        return iconSize;
    }
}
