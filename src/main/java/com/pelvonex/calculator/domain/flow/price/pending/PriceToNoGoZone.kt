/*
 * Maps a price to a zero-width NoGoZone that starts and ends at that price; the flow uses it by
 * default.
 */
package com.pelvonex.calculator.domain.flow.price.pending

import com.pelvonex.calculator.domain.flow.price.NoGoZone
import java.math.BigDecimal

internal object PriceToNoGoZone : (BigDecimal) -> NoGoZone {
    override fun invoke(price: BigDecimal) = NoGoZone(price, price)
}
