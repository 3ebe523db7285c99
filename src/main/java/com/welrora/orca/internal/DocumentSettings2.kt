/*
 * Holds document capture settings for kotlinx.serialization: the supported document types are
 * required, while the NFC value, analysis block and tilted-steps flag default to null when absent
 * from input.
 */
package com.welrora.orca.internal

import com.welrora.core.DocumentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welrora.orca.core.internal.backend.model.DocumentSettings")
data class DocumentSettings2(
    val supportedDocuments: List<DocumentType>,
    val nfc: String? = null,
    val analysis: Analysis? = null,
    val tiltedStepsEnabled: Boolean? = null,
) {
    /** Whether the document analysis runs for these documents. */
    @Serializable
    data class Analysis(val enabled: Boolean? = null)

    /**
     * The printed name is DocumentSettings rather than the class name DocumentSettings2.
     */
    override fun toString(): String =
        "DocumentSettings(supportedDocuments=$supportedDocuments, nfc=$nfc, analysis=$analysis, tiltedStepsEnabled=$tiltedStepsEnabled)"
}
