/*
 * Exposes the non-null ScannerImage held by the implementing object.
 */
package com.welrora.vision.internal;

import com.welrora.vision.ScannerImage;

import org.jetbrains.annotations.NotNull;

public interface ImageHolder {
    @NotNull
    ScannerImage getImage();
}
