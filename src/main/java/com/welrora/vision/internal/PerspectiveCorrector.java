/*
 * Maps a bounds Quad to a corrected Quad, given an image Quad and a detection Quad.
 */
package com.welrora.vision.internal;

import org.jetbrains.annotations.NotNull;

public interface PerspectiveCorrector {
    @NotNull
    Quad performCorrection(@NotNull Quad bounds, @NotNull Quad imageBounds, @NotNull Quad detectionBounds);
}
