/*
 * Singleton VisualTheme whose getters return the shared AltSizes and AltShapes instances, so every
 * caller sees the same objects.
 */
package com.welrora.orca.internal;

/**
 * An alternative implementation of the VisualTheme interface.
 */
public final class AltVisualTheme implements VisualTheme {

    public static final AltVisualTheme INSTANCE = new AltVisualTheme();

    /**
     * Assigned after INSTANCE, which is harmless because the constructor reads neither field.
     */
    private static final AltSizes defaultSizes = AltSizes.INSTANCE;

    private static final AltShapes defaultShapes = AltShapes.INSTANCE;

    private AltVisualTheme() {}

    @Override
    public AltSizes getSizes() {
        return defaultSizes;
    }

    @Override
    public AltShapes getShapes() {
        return defaultShapes;
    }
}
