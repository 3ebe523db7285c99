package com.welrora.vision.document

/**
 * Why a captured side of a document was not accepted.
 */
enum class DocumentValidationError {
    MRZ_NOT_DETECTED,
    MRZ_NOT_VALID,
    FACE_NOT_DETECTED,
    DOCUMENT_EXPIRED,
    PERSON_TOO_YOUNG,
    COUNTRY_NOT_SUPPORTED,
}
