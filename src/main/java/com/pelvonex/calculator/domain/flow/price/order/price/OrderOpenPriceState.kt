/*
 * Holds one snapshot of the proposed open price with its pips distance, validity and the button
 * availability flags.
 */
package com.pelvonex.calculator.domain.flow.price.order.price

import java.math.BigDecimal

data class OrderOpenPriceState(
    val price: BigDecimal,
    val valid: Boolean,
    val pips: BigDecimal,
    val buyEnabled: Boolean,
    val sellEnabled: Boolean,
    val prevAvailable: Boolean,
    val nextAvailable: Boolean
)
