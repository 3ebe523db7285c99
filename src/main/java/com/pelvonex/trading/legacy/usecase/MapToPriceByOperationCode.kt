package com.pelvonex.trading.legacy.usecase

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.tick.model.Tick

class MapToPriceByOperationCode {

    /**
     * Buy-side codes are priced at the ask and all other codes at the bid.
     */
    fun mapToPrice(operationCode: OperationCode, tick: Tick) =
        if (operationCode.isBuySide()) tick.ask else tick.bid
}
