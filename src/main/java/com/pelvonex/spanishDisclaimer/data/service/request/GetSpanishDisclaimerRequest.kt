/*
 * Request body for the content endpoint; tgt is its only field.
 */
package com.pelvonex.spanishDisclaimer.data.service.request

import kotlinx.serialization.Serializable

@Serializable
data class GetSpanishDisclaimerRequest(
    val tgt: String,
)
