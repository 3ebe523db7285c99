/*
 * Kotlinx-serializable response pairing a consent text string with an error flag.
 */
package com.pelvonex.spanishDisclaimer.data.service.response

import kotlinx.serialization.Serializable

@Serializable
data class GetSpanishDisclaimerResponse(
    val consent: String,
    val error: Boolean
)
