/*
 * Builds the data for confirming a change to a pending order, pairing each new value the user
 * entered with the value the order has now. The order's details are read once from the pending
 * orders stream. The operation code comes from the order's side and trade type, not from the
 * caller.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.pending

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.modifyorder.pending.IPrepareConfirmationDataModifyPending
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

/**
 * The previous values are the order's as it is now. The order carries its instrument, so the
 * instrument repository its factory passes is not read here.
 */
class PrepareConfirmationDataModifyPending @Inject constructor(
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
    @Suppress("unused") private val instrumentRepository: IInstrumentRepository,
) : IPrepareConfirmationDataModifyPending {

    /**
     * The order id, new open price, volume, take profit, stop loss and expiration pass through
     * unchanged, and a null take profit, stop loss or expiration stays null. Only the instrument,
     * the operation code and the previous values come from the order. The Single fails if the
     * order stream completes before emitting.
     */
    override fun prepare(
        orderId: Int,
        openPrice: BigDecimal,
        volume: BigDecimal,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        expirationDate: Date?,
    ): Single<ConfirmationData.Modify.PendingOrder> =
        pendingOrdersUseCase.observeOrderDetails(orderId)
            .firstOrError()
            .map { order ->
                ConfirmationData.Modify.PendingOrder(
                    instrumentId = order.instrumentId,
                    orderId = orderId,
                    openPrice = openPrice,
                    previousOpenPrice = order.openPrice,
                    input = Input.Volume(volume),
                    takeProfit = takeProfit,
                    previousTakeProfit = order.tp,
                    stopLoss = stopLoss,
                    previousStopLoss = order.sl,
                    expirationDate = expirationDate,
                    previousExpirationDate = order.expiration,
                    operationCode = OperationCode.of(order.side, order.tradeType),
                )
            }
}
