/*
 * Price flow contract that emits PositionTakeProfitState, with an added refresh call.
 */
package com.pelvonex.calculator.domain.flow.price.position.tp

import com.pelvonex.calculator.domain.flow.price.IPriceFlow

interface IPositionTakeProfitPriceFlow : IPriceFlow<PositionTakeProfitState> {
    fun refresh()
}
