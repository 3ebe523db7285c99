/*
 * Module-internal serializable request body; username, password, OTP flag and fingerprint all
 * required.
 */
package com.pelvonex.login.data.cas2

import kotlinx.serialization.Serializable

@Serializable
internal data class GetTGTRequest(
    val username: String,
    val password: String,
    val useOTP: Boolean,
    val fingerprint: String
)
