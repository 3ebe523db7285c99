package com.welrora.orca.internal

import com.welrora.vision.document.ocr.OcrValidationError

/**
 * Turns the OCR checks' findings into the document errors the flow shows.
 */
internal object ValidationErrorMapper {
    fun map(error: OcrValidationError): DocumentErrorType = when (error) {
        OcrValidationError.DOCUMENT_EXPIRED -> DocumentErrorType.DocumentExpired
        OcrValidationError.PERSON_TOO_YOUNG -> DocumentErrorType.PersonTooYoung
        OcrValidationError.COUNTRY_NOT_SUPPORTED,
        OcrValidationError.DOCUMENT_TYPE_NOT_SUPPORTED -> DocumentErrorType.DocumentUnsupported
    }
}
