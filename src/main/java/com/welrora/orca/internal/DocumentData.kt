package com.welrora.orca.internal

import com.welrora.core.DocumentFileSide
import com.welrora.core.DocumentType

/**
 * What was recognized on a document: its country, type and side, and the dates read from it.
 */
data class DocumentData(
    val recognitionData: ValidationDocumentRecognitionData? = null,
    val personDates: PersonDates? = null,
)

/**
 * Dates read from a document, as "yyyy-MM-dd" text.
 */
data class PersonDates(
    val birthDate: String? = null,
    val expirationDate: String? = null,
    val issueDate: String? = null,
)

/**
 * The document the user chose: its issuing country, type, and the side and angle being scanned.
 */
data class PersonInfo(
    val issuingCountry: String,
    val documentType: DocumentType?,
    val selectedSide: DocumentFileSide?,
    val isAngled: Boolean,
)
