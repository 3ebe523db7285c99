package com.pelvonex.cashstockssummary.domain.model

/**
 * One quantity of an instrument, its volume written out as plain text.
 */
sealed class CashStocksSummaryQuantity {
    abstract val value: String

    data class Total(override val value: String) : CashStocksSummaryQuantity()
    data class Owned(override val value: String) : CashStocksSummaryQuantity()
    data class Blocked(override val value: String) : CashStocksSummaryQuantity()
    data class Fractional(override val value: String) : CashStocksSummaryQuantity()
}
