package com.welrora.orca.internal

/**
 * Every field defaults to null, so any subset can be supplied.
 */
public data class ValidationDocumentRecognitionData(
    public val issuingCountry: String? = null,
    public val documentType: String? = null,
    public val documentModel: String? = null,
    public val documentSide: String? = null,
)
