/*
 * Marks an ImageDetector used for photo detection.
 */
package com.welrora.vision.internal;

public interface PhotoDetector extends ImageDetector {
}
