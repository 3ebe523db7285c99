/*
 * Contract deciding whether a pending order counts as a value order.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.calculator.domain.model.PendingOrder

interface IDetermineOrderForValue {
    fun isValueOrder(order: PendingOrder): Boolean
}
