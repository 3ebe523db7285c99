/*
 * Serializable response; only success is required, other fields default to null when absent.
 */
package com.pelvonex.authentication.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetTwoFactorTGTResponse(val success: Boolean, val loginPhase: String? = null, val ticket: String? = null, val error: String? = null, val message: String? = null)
