package com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.modifyorder.positions

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * What the confirmation screen shows and sends for modifying the take profit, stop loss and
 * trailing stop of an open position: [position] is the instrument's name, [direction] the
 * position's side and [changeType] the position's id. With [takeProfitActive] or
 * [stopLossActive] the change applies to every open position of that instrument and side.
 */
interface IPrepareConfirmationDataModifyPositions {
    fun prepare(
        position: String,
        direction: Side,
        changeType: Long,
        takeProfit: BigDecimal?,
        takeProfitActive: Boolean,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?,
        stopLossActive: Boolean,
    ): Single<ConfirmationData.Modify.Positions>
}
