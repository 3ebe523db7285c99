package com.welrora.orca.internal

/**
 * Result of document analysis,
 * containing either [AnalysedDocument] (document recognition data + OCR + validation errors) or [Failure] with a throwable.
 */
sealed interface AnalysisResult {
    /**
     * Recognition data and OCR may each be null on their own. validationErrors is never null but
     * may be empty.
     */
    data class AnalysedDocument(
        val documentRecognitionData: DocumentRecognitionData?,
        val ocr: OcrResult?,
        val validationErrors: List<DocumentErrorType>
    ) : AnalysisResult

    data class Failure(val error: Throwable) : AnalysisResult
}
