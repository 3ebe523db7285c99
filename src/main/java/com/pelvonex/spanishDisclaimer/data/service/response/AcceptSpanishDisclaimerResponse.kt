/*
 * Kotlinx-serializable response holding two boolean flags, accepted and matches.
 */
package com.pelvonex.spanishDisclaimer.data.service.response

import kotlinx.serialization.Serializable

@Serializable
data class AcceptSpanishDisclaimerResponse(
    val accepted: Boolean,
    val matches: Boolean,
)
