/*
 * Holds a kotlinx.serialization model of a client office verification response: a style, an
 * optional list of document proofs with a prompt, and an optional tutorial split into titled
 * sections of requirement strings.
 */
package com.pelvonex.ixsafen.data.service.response.co

import com.pelvonex.ixsafen.data.service.response.Style
import kotlinx.serialization.Serializable

/**
 * Only style must be non-null; documents and tutorial may each be null.
 */
@Serializable
data class ClientOfficeVerification(
    val style: Style,
    val documents: Documents?,
    val tutorial: Tutorial?,
) {
    @Serializable
    data class Documents(
        val prompt: String,
        val proofs: List<Proof>,
    )

    /**
     * Each proof's examples come as one string rather than a list.
     */
    @Serializable
    data class Proof(
        val title: String,
        val examples: String,
    )

    @Serializable
    data class Tutorial(
        val title: String,
        val sections: List<Section>,
    )

    @Serializable
    data class Section(
        val title: String,
        val requirements: List<String>,
    )
}
