/*
 * Places a market order by choosing between two paths. The Ipax path first looks up the
 * instrument's numeric id from the repository. The Xapi path sends the legacy id and the raw
 * volume straight to the legacy opener. A custom executor always takes the Ipax path. The default
 * executor takes it only when self-trade alerts are enabled and otherwise falls back to Xapi.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.addorder.market

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.utils.coroutines.DispatcherProvider

import io.reactivex.rxjava3.core.Completable

import kotlinx.coroutines.rx3.rxSingle

class AddMarketOrder @Inject constructor(
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
    private val instrumentRepository: IInstrumentRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val addMarketOrderIpax: AddMarketOrderIpax,
    private val addMarketOrderXapi: AddMarketOrderXapi,
) {

    fun execute(
        legacyInstrumentId: String,
        size: Size.Volume,
        side: Side,
        ipaxExecutor: IpaxExecutor,
    ): Completable {
        // Default is matched by equality and Custom by type, and the when has no else, so a new
        // executor kind must be handled here.
        return when (ipaxExecutor) {
            IpaxExecutor.Default -> addMarketOrderByFeatures(legacyInstrumentId, size, side, ipaxExecutor)
            is IpaxExecutor.Custom -> executeWithInstrument(legacyInstrumentId, size, side, ipaxExecutor)
        }
    }

    private fun addMarketOrderByFeatures(
        legacyInstrumentId: String,
        volume: Size.Volume,
        side: Side,
        executor: IpaxExecutor
    ): Completable {
        // rxSingle bridges the suspending feature check into Rx; it is cold, so the check runs on
        // the IO dispatcher only when the returned Completable is subscribed.
        return rxSingle(dispatcherProvider.io) { selfTradeFeaturesEnabledUseCase.isSelfTradeAlertsEnabled() }
            .flatMapCompletable { isEnabled ->
                if (isEnabled) executeWithInstrument(legacyInstrumentId, volume, side, executor)
                else addMarketOrderXapi.execute(
                    legacyInstrumentId = legacyInstrumentId,
                    volume = volume.value,
                    side = side,
                )
            }
    }

    private fun executeWithInstrument(
        legacyInstrumentId: String,
        volume: Size.Volume,
        side: Side,
        executor: IpaxExecutor
    ): Completable {
        // firstOrError takes only the first emission, so later instrument updates never submit the
        // order again; if the stream completes empty, the result is an error and no order is sent.
        return instrumentRepository.observeInstrument(legacyInstrumentId)
            .firstOrError()
            .flatMapCompletable {
                // The Ipax path receives the whole Size.Volume, whereas the Xapi branch unwraps it
                // to its BigDecimal value.
                addMarketOrderIpax.execute(
                    instrumentId = it.instrumentId,
                    size = volume,
                    side = side,
                    ipaxExecutor = executor,
                )
            }
    }
}
