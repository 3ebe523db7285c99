package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.positions

import com.pelvonex.calculator.domain.model.OpenPosition
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The take profit, stop loss and trailing stop a position has now; a trailing stop is set only
 * while the position has a stop loss with an offset.
 */
class GetPreviousTpSlTsForModify @Inject constructor() {

    data class PreviousTpSlTs(
        val takeProfit: BigDecimal?,
        val stopLoss: BigDecimal?,
        val trailingStop: BigDecimal?,
    )

    operator fun invoke(position: OpenPosition): PreviousTpSlTs = PreviousTpSlTs(
        takeProfit = position.tp,
        stopLoss = position.sl,
        trailingStop = position.offset.takeIf { position.hasStopLossAndOffset() },
    )
}
