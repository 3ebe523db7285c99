/*
 * Module-internal serializable response; success, loginPhase and ticket are required, while OTP
 * fields default to null when absent.
 */
package com.pelvonex.login.data.cas2

import kotlinx.serialization.Serializable

@Serializable
internal data class GetTGTResponse(
    val success: Boolean,
    val loginPhase: String,
    val ticket: String,

    val otpTimeToLive: Int? = null,
    val otpTokenCount: Int? = null,
    val phoneNumber: String? = null,
)
