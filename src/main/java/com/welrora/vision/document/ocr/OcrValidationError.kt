package com.welrora.vision.document.ocr

/**
 * What a check of the data read from a document found wrong.
 */
enum class OcrValidationError {
    DOCUMENT_EXPIRED,
    PERSON_TOO_YOUNG,
    COUNTRY_NOT_SUPPORTED,
    DOCUMENT_TYPE_NOT_SUPPORTED,
}
