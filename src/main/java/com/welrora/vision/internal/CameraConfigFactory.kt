/*
 * Collects the camera settings a scanner needs from its document or selfie scanner config.
 */
package com.welrora.vision.internal

import com.welrora.vision.RecordingType
import com.welrora.vision.document.DocumentScannerConfig
import com.welrora.vision.selfie.SelfieScannerConfig

/**
 * What the camera side of a scanner needs to know from the scanner's config.
 */
data class CameraConfigFactory(
    val recordingType: RecordingType,
    val includeMotionData: Boolean,
    val shouldStartAutomatically: Boolean,
    val debugModeEnabled: Boolean,
) {
    /**
     * The document overload takes the start flag from its caller, while the selfie overload fixes
     * it to true.
     */
    companion object {
        /**
         * JvmStatic lets Java call initFrom on the class without going through Companion.
         */
        @JvmStatic
        fun initFrom(config: DocumentScannerConfig, shouldStartAutomatically: Boolean) = CameraConfigFactory(
            recordingType = config.recordingType,
            includeMotionData = config.includeMotionData,
            shouldStartAutomatically = shouldStartAutomatically,
            debugModeEnabled = config.debugModeEnabled,
        )

        /**
         * The selfie scanner always starts by itself.
         */
        @JvmStatic
        fun initFrom(config: SelfieScannerConfig) = CameraConfigFactory(
            recordingType = config.recordingType,
            includeMotionData = config.includeMotionData,
            shouldStartAutomatically = true,
            debugModeEnabled = config.debugModeEnabled,
        )
    }
}
