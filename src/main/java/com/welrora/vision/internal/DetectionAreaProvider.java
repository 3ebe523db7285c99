/*
 * Exposes one non-null Quad: the area used for content detection.
 */
package com.welrora.vision.internal;

import org.jetbrains.annotations.NotNull;

public interface DetectionAreaProvider {
    @NotNull
    Quad contentDetectionArea();
}
