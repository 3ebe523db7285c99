package com.welrora.vision.internal

import kotlinx.serialization.Serializable

/**
 * Remote settings of the document scanner ("vision.document"); the defaults apply when none are
 * served.
 */
@Serializable
data class VisionDocumentScannerFeatureConfig(
    /** Read the document's text and machine readable zone to capture automatically. */
    val ocrEnabled: Boolean = true,
    /** Also accept a QR code as the document's content. */
    val qrCodeEnabled: Boolean = false,
    /** How many frames in a row must show the document before it is captured. */
    val stableFrames: Int = 3,
    /** The share of the detection area the document's text must span. */
    val minContentCoverage: Float = 0.2f,
)
