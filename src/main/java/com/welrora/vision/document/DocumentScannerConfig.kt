package com.welrora.vision.document

import com.welrora.core.DocumentType
import com.welrora.core.VideoDuration
import com.welrora.vision.RecordingType

/**
 * Only type lacks a default, so DocumentScannerConfig(type) is complete. recordingType decides
 * which permissions are requested, and debugModeEnabled decides whether detections are drawn.
 */
data class DocumentScannerConfig(
    /**
     * Type of document to scan
     */
    val type: DocumentType,

    /**
     * Include angled steps in the scanning process
     */
    val includeAngledSteps: Boolean = true,

    /**
     * Enable debug mode, that draws document detections
     */
    val debugModeEnabled: Boolean = false,

    /**
     * Specifies what type of recording should be used for the duration of the scanning step
     */
    val recordingType: RecordingType = RecordingType.VIDEO_ONLY,

    /**
     * Validation policy for MRZ data detection
     */
    val mrzValidationPolicy: MrzValidationPolicy = MrzValidationPolicy.STRONG,

    /**
     * Validation config for document detection
     */
    val validationConfig: DocumentValidationConfig = DocumentValidationConfig(),

    /**
     * Duration of the recorded video
     */
    val videoDuration: VideoDuration = VideoDuration.DEFAULT,

    /**
     * Duration of single scanning step in automatic mode
     */
    val autoDetectStepDuration: Long = 40L,

    /**
     * Include motion data during recording.
     */
    val includeMotionData: Boolean = false
)
