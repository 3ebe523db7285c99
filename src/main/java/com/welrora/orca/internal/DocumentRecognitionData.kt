/*
 * A serializable result that carries recognition data and an error message, both null unless set.
 */
package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.core.internal.backend.model.DocumentRecognitionData")
data class DocumentRecognitionData(
    val value: ValidationDocumentRecognitionData? = null,
    val error: String? = null
)
