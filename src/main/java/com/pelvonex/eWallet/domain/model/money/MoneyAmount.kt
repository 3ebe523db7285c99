/*
 * Holds a decimal amount with its currency code, plus a shared zero value.
 */
package com.pelvonex.eWallet.domain.model.money

import java.math.BigDecimal

data class MoneyAmount(
    val amount: BigDecimal,
    val currency: String
) {
    companion object {
        val zero = MoneyAmount(
            amount = BigDecimal.ZERO,
            currency = "-"
        )
    }
}

/**
 * Relies on data-class equality, so it is true only when the currency is "-" and the BigDecimal
 * equals ZERO at the same scale, which means 0.00 does not count.
 */
fun MoneyAmount.isZero() = this == MoneyAmount.zero
