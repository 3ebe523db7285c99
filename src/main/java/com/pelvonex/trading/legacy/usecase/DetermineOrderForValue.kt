/*
 * Classifies a pending order as value-based when its cash quantity is non-zero; a zero cash
 * quantity means it is not.
 */
package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.trading.legacy.IDetermineOrderForValue

class DetermineOrderForValue @Inject constructor() : IDetermineOrderForValue {

    override fun isValueOrder(order: PendingOrder) = order.cashQuantity.isNotZero()
}
