/*
 * Converts camera Images or Bitmaps into ImageFrame values; the third overload also takes a target
 * width, a height and a Quad region.
 */
package com.welrora.vision.internal;

import android.graphics.Bitmap;
import android.media.Image;

import org.jetbrains.annotations.NotNull;

public interface MlKitFrameConverter {
    @NotNull
    ImageFrame toMlKitFrame(@NotNull Image image);

    @NotNull
    ImageFrame toMlKitFrame(@NotNull Bitmap bitmap);

    @NotNull
    ImageFrame toMlKitFrame(@NotNull Image image, int width, int height, @NotNull Quad quad);
}
