/*
 * Trims a video to a microsecond range into outputPath; the audio path may be null.
 */
package com.welrora.vision.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoTrimmer {
    void trimVideo(@NotNull String videoPath, @Nullable String audioPath, @NotNull String outputPath, long startTimeUs, long endTimeUs);
}
