/*
 * Bundles one quoted exchange rate, kept as text, with its two accounts and fixed side.
 */
package com.pelvonex.eWallet.domain.model.fx

data class FxRate(
    val calculationId: Long,
    val rate: String,
    val sourceAccount: FxRateAccount,
    val targetAccount: FxRateAccount,
    val fixedSide: FixedSide,
)
