package com.welrora.orca.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the class name, tags this type in serialized data.
 */
@Serializable
@SerialName("com.welrora.orca.core.internal.backend.model.DocumentSettings")
data class DocumentSettings2(
    val supportedDocuments: List<DocumentType>,
    val nfc: String? = null,
    val analysis: Analysis? = null,
    val tiltedStepsEnabled: Boolean? = null,
) {
    /**
     * Prints the name DocumentSettings, not the class name.
     */
    override fun toString(): String =
        "DocumentSettings(supportedDocuments=$supportedDocuments, nfc=$nfc, analysis=$analysis, tiltedStepsEnabled=$tiltedStepsEnabled)"
}
