/*
 * Read-only view of a price flow's price, pip profit, activity and enabled sides.
 */
package com.pelvonex.calculator.domain.flow.price

import java.math.BigDecimal

interface PriceFlowState {
    val price: BigDecimal
    val profitInPips: BigDecimal
    val active: Boolean
    val buyEnabled: Boolean
    val sellEnabled: Boolean
}
