package com.welrora.vision.document

import com.welrora.vision.ScannerImage

/**
 * Result of a single step in the document scanner process.
 *
 * @property[image] The image of the document taken in this step.
 * @property[metadata] [DocumentScannerStepMetadata] for this step.
 * @property[validationErrors] A set containing the validation errors for this step.
 */
data class DocumentScannerStepResult(
    val image: ScannerImage,
    val metadata: DocumentScannerStepMetadata,
    val validationErrors: Set<DocumentScannerStepError>
)
