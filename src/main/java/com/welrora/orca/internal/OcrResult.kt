package com.welrora.orca.internal

/**
 * What OCR read from a document. Each value is null when it could not be read; dates are
 * "yyyy-MM-dd" text.
 */
data class OcrResult(
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val issuingCountry: String? = null,
    val documentTypeName: String? = null,
    val documentNumber: String? = null,
    val issueDate: String? = null,
    val expirationDate: String? = null,
    val address: String? = null,
    val admissionDate: String? = null,
    val portraitImageUri: String? = null,
)
