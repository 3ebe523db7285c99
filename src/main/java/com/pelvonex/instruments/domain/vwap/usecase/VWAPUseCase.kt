/*
 * Exposes VWAP streams that recompute whenever an instrument source or its throttled tick source
 * emits. combineLatest pairs the latest value of each source. Both public methods go through
 * calculateVwap, which maps instrument settings onto CreateVWAP's parameters. The list stream
 * always prices at each instrument's default market volume, while the single-instrument stream
 * accepts a caller volume.
 */
package com.pelvonex.instruments.domain.vwap.usecase

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.model.Tick
import com.pelvonex.tick.model.TickLevel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import java.math.BigDecimal
import javax.inject.Inject

internal class VWAPUseCase @Inject constructor(
    private val ticksRepository: ITicksRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val createVWAP: CreateVWAP
) : IVWAPUseCase {

    /**
     * A null volume falls back to the instrument's default market volume. The instrument code
     * becomes the VWAP id, and precision comes from its pips settings.
     */
    private fun calculateVwap(
        askLevels: List<TickLevel>,
        bidLevels: List<TickLevel>,
        volumeToCalc: BigDecimal?,
        instrument: Instrument
    ): VWAP {
        return createVWAP.create(
            askLevels = askLevels,
            bidLevels = bidLevels,
            volume = volumeToCalc ?: instrument.lotsSettings.marketVolumeParameters.default,
            instrumentId = instrument.code,
            hasDepth = instrument.hasDepth,
            lotsQuantity = instrument.lotsSettings.quantity,
            precision = instrument.pipsSettings.precision
        )
    }

    override fun observeVwap(instrumentIds: List<String>): Observable<List<VWAP>> {
        // combineLatest emits nothing until both sources have emitted once, then emits again on
        // every emission from either.
        return Observable.combineLatest(
            instrumentRepository.getInstrumentsByIds(instrumentIds, false),
            ticksRepository.findByInstrumentIdsWithThrottle(
                instrumentIds
            ),
            BiFunction { instruments: List<Instrument>, ticks: List<Tick> ->

                val instrumentsMap = ticks.associateBy { tick ->
                    tick.instrumentId
                }

                // Ticks are matched to instruments by instrument id; associateBy keeps the last
                // tick for a repeated id. Instruments without a tick are dropped, so the list can
                // be shorter than the requested ids.
                instruments.mapNotNull { instrument ->
                    val tick = instrumentsMap[instrument.code]
                    if (tick != null)
                        calculateVwap(
                            tick.askLevels,
                            tick.bidLevels,
                            null,
                            instrument
                        ) else null
                }
            })
    }

    override fun create(instrumentId: String, volume: BigDecimal?): Observable<VWAP> {
        // Here a missing tick means no emission at all, because combineLatest waits for the tick
        // source.
        return Observable.combineLatest(
            instrumentRepository.observeInstrument(instrumentId),
            ticksRepository.findByInstrumentIdWithThrottle(
                instrumentId
            ),
            BiFunction { instrument: Instrument, tick: Tick ->
                calculateVwap(
                    tick.askLevels,
                    tick.bidLevels,
                    volume,
                    instrument
                )
            })
    }

}
