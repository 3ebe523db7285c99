/*
 * Modifies a pending order. It merges the edited values from the confirmation with data held only
 * by the live order and its instrument, then sends one PendingModification to the orders use case.
 * The order and instrument are each read once, from their observable streams, before the command
 * is built.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Observables

class ConfirmModifyPendingOrder @Inject constructor(
    private val ordersUseCase: IOrdersUseCase,
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
    private val instrumentRepository: IInstrumentRepository
) {

    fun modify(
        confirmationData: ConfirmationData.Modify.PendingOrder
    ): Completable = Observables.combineLatest(
        pendingOrdersUseCase.observeOrderDetails(confirmationData.orderId),
        instrumentRepository.observeInstrument(confirmationData.instrumentId)
    ).firstOrError().flatMapCompletable { (order: PendingOrder, instrument: Instrument) ->

        val data = PendingModification(
            confirmationData.instrumentId,
            instrument.name,
            instrument.assetClassLabel,
            order.comment.orEmpty(),
            confirmationData.expirationDate,
            confirmationData.previousExpirationDate,
            order.order,
            confirmationData.operationCode,
            confirmationData.openPrice,
            confirmationData.previousOpenPrice,
            confirmationData.input.volume,
            confirmationData.stopLoss,
            confirmationData.previousStopLoss,
            confirmationData.takeProfit,
            confirmationData.previousTakeProfit,
            order.side
        )
        ordersUseCase.modifyPendingOrder(data)
    }

}
