/*
 * Pairs a retirement account's numeric id with its server code string.
 */
package com.pelvonex.homeCommon.domain.model

public data class RetirementAccount(
    val accountId: Int,
    val serverCode: String,
)
