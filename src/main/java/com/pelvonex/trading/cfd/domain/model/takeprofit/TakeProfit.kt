package com.pelvonex.trading.cfd.domain.model.takeprofit

import java.math.BigDecimal

/**
 * An order's take profit.
 */
sealed class TakeProfit {
    data class Price(val price: BigDecimal) : TakeProfit()
}
