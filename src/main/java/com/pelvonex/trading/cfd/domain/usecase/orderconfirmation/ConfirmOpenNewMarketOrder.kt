/*
 * Opens a new market order and chooses between two order paths by whether self-trade alerts are
 * enabled. The volume comes from the volume cache, not from the confirmation data. It is fetched
 * together with the instrument and the feature flag before either path runs.
 */
package com.pelvonex.trading.cfd.domain.usecase.orderconfirmation

import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.stoploss.TrailingStop
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import com.pelvonex.trading.cfd.domain.usecase.commands.AddMarketOrder
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapLegacySideToSide
import com.pelvonex.trading.legacy.IOpenNewOrder
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle

internal class ConfirmOpenNewMarketOrder @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val addMarketOrder: AddMarketOrder,
    private val mapLegacySideToSide: MapLegacySideToSide,
    private val volumeCacheRepository: IVolumeCacheRepository,
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val openNewOrder: IOpenNewOrder
) {

    fun openNewMarket(confirmationData: ConfirmationData.New.Market): Completable {
        val cacheVolumeSingle = volumeCacheRepository.value
        val instrumentSingle = instrumentRepository
            .observeInstrument(confirmationData.instrumentId)
            .firstOrError()
        // rxSingle runs the suspending flag check on the default dispatcher and exposes it as a
        // Single, so it can be zipped with the other two.
        val isSelfTradeAlertsEnabledSingle = rxSingle(dispatcherProvider.default) {
            selfTradeFeaturesEnabledUseCase.isSelfTradeAlertsEnabled()
        }

        // zip waits for all three values; if any source fails, no order is placed and the
        // Completable fails.
        return Singles.zip(cacheVolumeSingle, instrumentSingle, isSelfTradeAlertsEnabledSingle)
            .flatMapCompletable { (volume, ins, isSelfTradeAlertEnabled) ->
                if (isSelfTradeAlertEnabled) {
                    // Builds the order from domain types: a take profit of 1.25 becomes
                    // TakeProfit.Price(1.25), and a stop loss of 1.10 with trailing stop 15
                    // becomes StopLoss(Price(1.10), Pips(15)). The trailing stop travels inside
                    // the stop loss, so without a stop loss it is dropped.
                    addMarketOrder.add(
                        instrumentId = ins.instrumentId,
                        size = Size.Volume(volume),
                        side = mapLegacySideToSide.toSide(confirmationData.operationCode.side),
                        takeProfit = confirmationData.takeProfit?.let { TakeProfit.Price(it) },
                        stopLoss = confirmationData.stopLoss?.let { stopLoss ->
                            StopLoss(
                                value = StopLoss.Value.Price(stopLoss),
                                trailingStop = confirmationData.trailingStop?.let {
                                    TrailingStop.Pips(it)
                                }
                            )
                        }
                    )
                } else {
                    // Here the raw prices and the trailing stop go to the legacy order call
                    // separately, so a trailing stop is sent even when the stop loss is null, and
                    // the instrument id comes from the confirmation data rather than the fetched
                    // instrument.
                    openNewOrder.openNewOrder(
                        instrumentId = confirmationData.instrumentId,
                        volume = volume,
                        operationCode = confirmationData.operationCode,
                        takeProfit = confirmationData.takeProfit,
                        stopLoss = confirmationData.stopLoss,
                        trailingStop = confirmationData.trailingStop
                    )
                }
            }
    }
}
