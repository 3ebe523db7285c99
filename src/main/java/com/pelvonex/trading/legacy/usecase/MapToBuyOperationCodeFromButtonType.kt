/*
 * Maps a button type to a buy operation code: PRICE to BUY, STOP to BUY_STOP, LIMIT to BUY_LIMIT,
 * and any other type to null, so callers must handle null.
 */
package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.calculator.domain.model.OperationCode

class MapToBuyOperationCodeFromButtonType @Inject constructor() {

    fun mapToOperationCode(type: ButtonType) = when (type) {
        ButtonType.PRICE -> OperationCode.BUY
        ButtonType.STOP -> OperationCode.BUY_STOP
        ButtonType.LIMIT -> OperationCode.BUY_LIMIT
        else -> null
    }
}
