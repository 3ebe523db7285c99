package com.pelvonex.trading.cash.domain.model.size

import java.math.BigDecimal

/**
 * How much a cash order buys or sells: an amount of money, or a number of shares.
 */
sealed class Size {
    data class Amount(val value: BigDecimal) : Size()

    data class Volume(val value: BigDecimal) : Size()
}
