package com.welrora.orca.internal

/**
 * The servers' settings of the identity verification's upload flows: which steps are on and how
 * the document and its checks are captured. Absent values leave the callers' defaults.
 */
data class UploadStatusInfo(
    val documentSettings: DocumentSettings = DocumentSettings(),
    val tinSettings: TinSettings = TinSettings(),
    val geolocationSettings: GeolocationSettings = GeolocationSettings(),
    val qualityCheckSettings: QualityCheckSettings? = null,
    val validationPolicy: ValidationPolicy? = null,
    /** The minimum age of the person, in years. */
    val limit: Limit? = null,
) {
    data class DocumentSettings(
        val captureConfig: CaptureConfig? = null,
        val nfcEnabled: Boolean? = null,
        val documentTypes: List<String> = emptyList(),
    )

    data class CaptureConfig(
        val videoEnabled: Boolean? = null,
        val documentTimeout: Int? = null,
        val videoTimeout: Int? = null,
        val faceDetectionTimeout: Int? = null,
    )

    data class TinSettings(val isEnabled: Boolean? = null)

    data class GeolocationSettings(val isRequired: Boolean = false)

    data class QualityCheckSettings(val isEnabled: Boolean? = null, val faceAndDocCheck: String? = null)

    /** [enabled] turns the angled capture steps on; [analysis] the document analysis. */
    data class ValidationPolicy(val enabled: Boolean? = null, val analysis: Analysis? = null) {
        data class Analysis(val enabled: Boolean? = null)
    }

    data class Limit(val value: Int)
}
