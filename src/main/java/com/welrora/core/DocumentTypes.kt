package com.welrora.core

import java.util.Locale

/**
 * Maps a document type name as the servers and the OCR give it ("PASSPORT", "ID_CARD",
 * "Driving License", ...) to a [DocumentType]; an ID card issued by France is a
 * [DocumentType.FRENCH_ID_CARD]. Unknown names give null.
 */
fun resolveDocumentType(type: String, countryCode: String?): DocumentType? =
    when (type.trim().uppercase(Locale.ROOT).replace(' ', '_').replace('-', '_')) {
        "PASSPORT" -> DocumentType.PASSPORT
        "ID_CARD", "IDCARD", "IDENTITY_CARD", "NATIONAL_ID" ->
            if (countryCode == "FRA") DocumentType.FRENCH_ID_CARD else DocumentType.ID_CARD
        "FRENCH_ID_CARD" -> DocumentType.FRENCH_ID_CARD
        "RESIDENCE_PERMIT" -> DocumentType.RESIDENCE_PERMIT
        "DRIVERS_LICENSE", "DRIVING_LICENSE", "DRIVING_LICENCE" -> DocumentType.DRIVERS_LICENSE
        "PROOF_OF_ADDRESS" -> DocumentType.PROOF_OF_ADDRESS
        "TIN_REFERENCE_DOCUMENT" -> DocumentType.TIN_REFERENCE_DOCUMENT
        else -> null
    }

fun String.toDocumentType(countryCode: String?): DocumentType? = resolveDocumentType(this, countryCode)

/** The OCR's document type name as a [DocumentType], without the issuing country. */
fun String.getDocumentTypeFromOcr(): DocumentType? = resolveDocumentType(this, null)
