/*
 * Describes one card limit: its MoneyAmount, usage as an amount and whole-number percentage, a
 * status, and minimum and maximum bounds.
 */
package com.pelvonex.eWallet.domain.model.card

import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import java.math.BigDecimal

data class CardLimitValues(
    val limit: MoneyAmount,
    val usage: BigDecimal,
    val usagePercentage: Int,
    val usageStatus: CardLimitUsageStatus,
    val minValue: BigDecimal,
    val maxValue: BigDecimal
)
