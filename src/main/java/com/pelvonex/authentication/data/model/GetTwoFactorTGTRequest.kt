/*
 * Serializable request body holding a login ticket, token and fingerprint string.
 */
package com.pelvonex.authentication.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetTwoFactorTGTRequest(val loginTicket: String, val token: String, val fingerprint: String)
