package com.welrora.vision.internal;

/**
 * Adds nothing beyond ImageDetector, so its contract applies unchanged.
 */
public  interface VisionModule extends ImageDetector {
}
