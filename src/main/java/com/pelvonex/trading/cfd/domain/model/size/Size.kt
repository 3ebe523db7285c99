package com.pelvonex.trading.cfd.domain.model.size

import java.math.BigDecimal

/**
 * How much an order buys or sells: an amount of money, or a volume in lots.
 */
sealed class Size {
    data class Amount(val value: BigDecimal) : Size()

    data class Volume(val value: BigDecimal) : Size()
}
