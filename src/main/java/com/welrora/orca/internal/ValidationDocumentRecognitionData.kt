/*
 * A serializable set of document recognition details; each field defaults to null, so missing keys
 * decode as null.
 */
package com.welrora.orca.internal

import kotlinx.serialization.Serializable

@Serializable
public data class ValidationDocumentRecognitionData(
    public val issuingCountry: String? = null,
    public val documentType: String? = null,
    public val documentModel: String? = null,
    public val documentSide: String? = null,
)
