/*
 * Domain form of a two-factor TGT response; ErrorMapper reads its error field.
 */
package com.pelvonex.authentication.domain.model

data class TwoFactorTGTResponseParams(
    val success: Boolean,
    private val loginPhase: String?,
    val ticket: String?,
    val error: String?,
    private val message: String?
)
