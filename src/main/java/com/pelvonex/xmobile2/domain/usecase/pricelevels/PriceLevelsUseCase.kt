package com.pelvonex.xmobile2.domain.usecase.pricelevels

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.settings.domain.usecase.general.IGeneralSettingsUseCase
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.model.Tick
import com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels.PriceLevel
import com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels.PriceLevelsWithPrecision
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * The order book of an instrument as bid/ask rows: every level of the tick when the instrument
 * has depth and the market depth setting is on, otherwise the top level only. Each row's volume
 * bars are scaled to the largest volume shown.
 */
class PriceLevelsUseCase @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val ticksRepository: ITicksRepository,
    private val generalSettingsUseCase: IGeneralSettingsUseCase,
) : IPriceLevelsUseCase {

    override fun observePriceLevels(instrumentId: String): Observable<PriceLevelsWithPrecision> =
        Observable.combineLatest(
            instrumentRepository.observeInstrument(instrumentId),
            ticksRepository.findByInstrumentId(instrumentId),
            generalSettingsUseCase.observeSettings(),
        ) { instrument, tick, settings ->
            PriceLevelsWithPrecision(
                levels = tick.toPriceLevels(showDepth = instrument.hasDepth && settings.showMarketDepth),
                precision = instrument.pipsSettings.precision,
            )
        }

    private fun Tick.toPriceLevels(showDepth: Boolean): List<PriceLevel> {
        val count = minOf(bidLevels.size, askLevels.size).let { if (showDepth) it else minOf(it, 1) }
        val bids = bidLevels.take(count)
        val asks = askLevels.take(count)
        val maxVolume = (bids + asks).maxOfOrNull { it.volume } ?: 0
        return bids.zip(asks) { bidLevel, askLevel ->
            PriceLevel(
                bid = bidLevel.price,
                ask = askLevel.price,
                bidVolume = bidLevel.volume,
                askVolume = askLevel.volume,
                maxVolume = maxVolume,
            )
        }
    }
}
