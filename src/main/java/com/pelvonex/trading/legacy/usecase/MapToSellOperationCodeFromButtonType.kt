/*
 * Maps a button type to a sell operation code: PRICE to SELL, STOP to SELL_STOP, LIMIT to
 * SELL_LIMIT, and any other type to null, so callers must handle null.
 */
package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.calculator.domain.model.OperationCode

class MapToSellOperationCodeFromButtonType @Inject constructor() {

    fun mapToOperationCode(type: ButtonType) = when (type) {
        ButtonType.PRICE -> OperationCode.SELL
        ButtonType.STOP -> OperationCode.SELL_STOP
        ButtonType.LIMIT -> OperationCode.SELL_LIMIT
        else -> null
    }
}
