/*
 * Maps a DetectionRoot and a Size to a corrected, non-null DetectionRoot.
 */
package com.welrora.vision.internal;

import android.util.Size;

import org.jetbrains.annotations.NotNull;

public interface DetectionRootCorrector {
    @NotNull
    Detection.DetectionRoot correct(@NotNull Detection.DetectionRoot detectionRoot, @NotNull Size size);
}
