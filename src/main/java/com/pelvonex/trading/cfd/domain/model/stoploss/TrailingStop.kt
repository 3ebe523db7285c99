package com.pelvonex.trading.cfd.domain.model.stoploss

import java.math.BigDecimal

/**
 * How far a trailing stop follows the price.
 */
sealed class TrailingStop {
    data class Pips(val pips: BigDecimal) : TrailingStop()
}
