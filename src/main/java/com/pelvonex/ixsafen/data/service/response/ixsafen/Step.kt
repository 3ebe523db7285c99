/*
 * Serializable step holding a title, a description and its Form list; decoding requires all three
 * keys.
 */
package com.pelvonex.ixsafen.data.service.response.ixsafen

import kotlinx.serialization.Serializable

@Serializable
data class Step(
    val title: String,
    val description: String,
    val forms: List<Form>,
)
