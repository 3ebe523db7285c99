package com.pelvonex.trading.cfd.domain.model.stoploss

import java.math.BigDecimal

/**
 * An order's stop loss, optionally trailing.
 */
data class StopLoss(
    val value: Value,
    val trailingStop: TrailingStop? = null,
) {
    sealed class Value {
        data class Price(val price: BigDecimal) : Value()
    }
}
