/*
 * Command describing the removal of a pending order, built from the order and its instrument by
 * the companion factory.
 */
package com.pelvonex.trading.legacy.commands

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.toOperationCode
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import java.math.BigDecimal
import java.math.RoundingMode

data class PendingDeletion(
    val instrumentId: String,
    val instrumentName: String,
    val assetClassName: String,
    val side: Side,
    val orderId: Int,
    val volume: BigDecimal,
    val operationCode: OperationCode,
    val openPrice: BigDecimal,
    val stopLoss: BigDecimal?,
    val takeProfit: BigDecimal?
) {
    companion object {
        /**
         * Reads the order's fields through with. The order number becomes orderId, and the
         * operation code comes from toOperationCode().
         */
        fun fromPendingOrder(pendingOrder: PendingOrder, instrument: Instrument) =
            with(pendingOrder) {
                // Only openPrice is rescaled, HALF_UP to the instrument's pip precision, so
                // 1.23456 at precision 4 gives 1.2346. Stop loss and take profit are copied
                // unrounded, and the asset class is kept as its label text.
                PendingDeletion(
                    instrumentId = instrumentId,
                    instrumentName = instrument.name,
                    assetClassName = instrument.assetClassLabel,
                    side = side,
                    orderId = pendingOrder.order,
                    operationCode = pendingOrder.toOperationCode(),
                    volume = volume,
                    openPrice = openPrice.setScale(
                        instrument.pipsSettings.precision,
                        RoundingMode.HALF_UP
                    ),
                    stopLoss = sl,
                    takeProfit = tp
                )
            }
    }
}
