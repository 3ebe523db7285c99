/*
 * Groups in-store, online and cash limit values with the contactless payments flag.
 */
package com.pelvonex.eWallet.domain.model.card

data class CardLimits(
    val inStore: CardLimitValues,
    val online: CardLimitValues,
    val cash: CardLimitValues,
    val contactlessPaymentsEnabled: Boolean
)
