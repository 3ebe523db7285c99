package com.welrora.vision.document

import com.welrora.core.DocumentFileSide

/**
 * Represents a single step in the document scanner process.
 *
 * @property[index] Index of this step among all steps in the scanner session.
 * @property[fileSide] The [DocumentFileSide] representing this step in the scanner session.
 * @property[isAngled] Indicates whether the document is captured at an angle.
 * @property[isAutoDetectAvailable] True if auto-detection is available for this step, false otherwise.
 */
data class DocumentScannerStep(
    val index: Int,
    val fileSide: DocumentFileSide,
    val isAngled: Boolean,
    val isAutoDetectAvailable: Boolean
)
