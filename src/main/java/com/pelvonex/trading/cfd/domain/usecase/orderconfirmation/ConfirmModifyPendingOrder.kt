/*
 * Modifies one pending order by looking up the stored order and its instrument, then sending a
 * modification that pairs each new value from the confirmation data with its previous one.
 * Instrument name and asset class, and the order's comment, id and side, come from the lookups.
 * Prices, dates, stops and volume come from the confirmation data.
 */
package com.pelvonex.trading.cfd.domain.usecase.orderconfirmation

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

internal class ConfirmModifyPendingOrder @Inject constructor(
    private val ordersUseCase: IOrdersUseCase,
    private val pendingOrdersUseCase: IPendingOrdersUseCase,
    private val instrumentRepository: IInstrumentRepository
) {

    fun modifyPendingOrder(confirmationData: ConfirmationData.Modify.PendingOrder): Completable =
        Observables.combineLatest(
            pendingOrdersUseCase.observeOrderDetails(confirmationData.orderId),
            instrumentRepository.observeInstrument(confirmationData.instrumentId)
        )
            .firstOrError()
            .flatMapCompletable { (order, instrument) ->
                ordersUseCase.modifyPendingOrder(
                    pendingModification = PendingModification(
                        instrumentId = confirmationData.instrumentId,
                        mnemonic = instrument.name,
                        assetClass = instrument.assetClassLabel,
                        comment = order.comment.orEmpty(),
                        newExpirationDate = confirmationData.expirationDate,
                        oldExpirationDate = confirmationData.previousExpirationDate,
                        orderId = order.order,
                        operationCode = confirmationData.operationCode,
                        openPrice = confirmationData.openPrice,
                        oldOpenPrice = confirmationData.previousOpenPrice,
                        volume = confirmationData.input.volume,
                        stopLoss = confirmationData.stopLoss,
                        oldStopLoss = confirmationData.previousStopLoss,
                        takeProfit = confirmationData.takeProfit,
                        oldTakeProfit = confirmationData.previousTakeProfit,
                        side = order.side
                    )
                )
            }
}
