/*
 * Picks the tick price for an operation: buy-side codes take the ask, and every other code takes
 * the bid.
 */
package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.tick.model.Tick

class MapToPriceByOperationCode @Inject constructor() {

    fun mapToPrice(operationCode: OperationCode, tick: Tick) =
        if (operationCode.isBuySide) tick.ask else tick.bid
}
