package com.welrora.orca.internal

/**
 * The document flow as the servers configure it: NFC reading, how the document is captured and
 * checked, and the document types offered.
 */
internal data class DocumentConfig(
    val nfc: Boolean,
    val captureSettings: CaptureSettings,
    val validationSettings: ValidationSettings,
    val documentTypeDataList: List<String>,
) : FirstFlow

/** Capture of the document; the timeouts are in the units the servers give them. */
internal data class CaptureSettings(
    val videoEnabled: Boolean,
    val documentTimeout: Int,
    val videoTimeout: Int,
    val faceDetectionTimeout: Int,
)

/** The quality check of the captured document and face. */
internal data class ValidationSettings(
    val qualityCheckEnabled: Boolean,
    val faceAndDocCheck: String,
)
