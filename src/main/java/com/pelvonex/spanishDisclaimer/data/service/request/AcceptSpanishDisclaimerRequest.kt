/*
 * Request body for the acceptance endpoint, carrying tgt and consent.
 */
package com.pelvonex.spanishDisclaimer.data.service.request

import kotlinx.serialization.Serializable

@Serializable
data class AcceptSpanishDisclaimerRequest(
    val tgt: String,
    val consent: String,
)
