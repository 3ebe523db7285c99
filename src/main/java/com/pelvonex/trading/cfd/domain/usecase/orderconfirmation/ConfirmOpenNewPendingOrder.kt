/*
 * Places a new pending order from confirmed order data, with the order size taken from the volume
 * cache repository instead of from the confirmation data. The remaining fields are turned into
 * domain types (price take profit, price stop loss, pips trailing stop) and passed with the
 * expiration to AddPendingOrder.add.
 */
package com.pelvonex.trading.cfd.domain.usecase.orderconfirmation

import javax.inject.Inject
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.stoploss.TrailingStop
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import com.pelvonex.trading.cfd.domain.usecase.commands.AddPendingOrder
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData

import io.reactivex.rxjava3.core.Completable

class ConfirmOpenNewPendingOrder @Inject constructor(
    private val volumeCacheRepository: IVolumeCacheRepository,
    private val addPendingOrder: AddPendingOrder
) {

    fun confirm(confirmationData: ConfirmationData.New.PendingOrder): Completable {
        // The cached volume is read before anything else; if that source errors,
        // flatMapCompletable never calls the add command and the error reaches the subscriber.
        return volumeCacheRepository.value
            .flatMapCompletable { cachedVolume ->
                addPendingOrder.add(
                    legacyInstrumentId = confirmationData.instrumentId,
                    openPrice = confirmationData.openPrice,
                    size = Size.Volume(cachedVolume),
                    operationCode = confirmationData.operationCode,
                    takeProfit = confirmationData.takeProfit?.let { TakeProfit.Price(it) },
                    stopLoss = confirmationData.stopLoss?.let {
                        // A trailing stop travels only inside a StopLoss, so when stopLoss is null
                        // no trailing stop is sent even if trailingStop is set. When stopLoss is
                        // set and trailingStop is null, the StopLoss has no trailing part.
                        StopLoss(
                            StopLoss.Value.Price(it),
                            confirmationData.trailingStop?.let { trailingStop ->
                                TrailingStop.Pips(trailingStop)
                            }
                        )
                    },
                    expiration = confirmationData.expiration,
                )
            }
    }
}
