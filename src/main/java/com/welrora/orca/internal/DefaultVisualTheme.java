/*
 * Singleton VisualTheme whose getters hand back the shared DefaultSizes and DefaultShapes
 * instances, so every caller gets identical objects.
 */
package com.welrora.orca.internal;

/**
 * A "Default" implementation of the VisualTheme interface.
 */
public final class DefaultVisualTheme implements VisualTheme {

    public static final DefaultVisualTheme INSTANCE = new DefaultVisualTheme();

    /**
     * Set after INSTANCE, which is harmless since the constructor reads neither field.
     */
    private static final DefaultSizes defaultSizes = DefaultSizes.INSTANCE;

    private static final DefaultShapes defaultShapes = DefaultShapes.INSTANCE;

    private DefaultVisualTheme() {}

    @Override
    public DefaultSizes getSizes() {
        return defaultSizes;
    }

    @Override
    public DefaultShapes getShapes() {
        return defaultShapes;
    }
}
