package com.welrora.vision.selfie

import com.welrora.vision.RecordingType

/**
 * With the defaults the scan records video only, runs a head-turn liveness check, hides the debug
 * view and omits motion data.
 */
data class SelfieScannerConfig(
    /** Enables the debug mode of the scanner view. */
    val debugModeEnabled: Boolean = false,
    /** See [RecordingType] documentation. */
    val recordingType: RecordingType = RecordingType.VIDEO_ONLY,
    /** See [LivenessCheckType] documentation. */
    val livenessCheckType: LivenessCheckType = LivenessCheckType.HEAD_TURN,
    /** Controls whether motion data should be included in the final result. */
    val includeMotionData: Boolean = false,
)
