/*
 * Turns untyped detection info into a non-null DetectionRoot.
 */
package com.welrora.vision.internal;

import org.jetbrains.annotations.NotNull;

public interface DetectionRootBuilder {
    @NotNull
    Detection.DetectionRoot buildDetectionRoot(Object detectionInfo);
}
