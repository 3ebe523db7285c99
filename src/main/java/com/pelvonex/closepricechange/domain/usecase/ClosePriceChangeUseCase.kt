/*
 * Builds price-change streams for one instrument or many. Each instrument's throttled tick is
 * paired with its stored close prices, and ClosePriceChangeDataFactory turns the pair into a daily
 * change, per-period changes or instrument info. Pairing goes through combineLatest, so nothing is
 * emitted until both sources have emitted, and after that every new tick or close-price update
 * recomputes the result. Every public stream logs an error before passing it on.
 */
package com.pelvonex.closepricechange.domain.usecase

import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.closepricechange.IClosePriceRepository
import com.pelvonex.closepricechange.domain.ClosePriceChangeDataFactory
import com.pelvonex.closepricechange.domain.model.ClosePrices
import com.pelvonex.closepricechange.domain.model.InstrumentInfoChangeData
import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.instruments.IInstrumentInfoChangeDataAvailability
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.instrumentlist.model.DailyChange
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.model.Tick
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Joins the live ticks with the stored close prices of the same instruments.
 */
class ClosePriceChangeUseCase @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val ticksRepository: ITicksRepository,
    private val closePriceRepository: IClosePriceRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val dataAvailability: IInstrumentInfoChangeDataAvailability,
    private val logger: ILogger,
) : IClosePriceChangeUseCase {

    // Empty data when the instrument's asset class and category have no price changes.
    override fun observeInstrumentPriceChange(instrumentId: String): Observable<InstrumentInfoChangeData> =
        instrumentRepository.observeInstrument(instrumentId)
            .switchMap { instrument ->
                if (dataAvailability.isInstrumentInfoChangeAvailableForCategory(instrument.assetClass, instrument.category)) {
                    // Only the newest instrument emission feeds this branch; switchMap drops the
                    // earlier inner stream when the instrument emits again.
                    observePair(instrumentId).map { (tick, closePrices) ->
                        ClosePriceChangeDataFactory.createInstrumentInfoChangeData(tick, closePrices, instrument)
                    }
                } else {
                    // Emits once and completes, while the outer stream keeps following the
                    // instrument, so a later category change can switch to live pairs.
                    Observable.just(InstrumentInfoChangeData())
                }
            }
            .logErrors()

    override fun observeDailyPriceChange(instrumentId: String): Observable<DailyChange> =
        observePair(instrumentId)
            .map { (tick, closePrices) -> ClosePriceChangeDataFactory.createDailyChange(tick, closePrices) }
            .logErrors()

    override fun observeClosePriceChange(instrumentId: String): Observable<PriceChangeData> =
        observePair(instrumentId)
            .map { (tick, closePrices) -> ClosePriceChangeDataFactory.createPriceChangeData(tick, closePrices) }
            .logErrors()

    override fun observeDailyChanges(instrumentIds: List<String>): Observable<List<DailyChange>> =
        observePairs(instrumentIds)
            .map { pairs -> pairs.map { (tick, closePrices) -> ClosePriceChangeDataFactory.createDailyChange(tick, closePrices) } }
            .logErrors()

    override fun observeClosePriceChanges(instrumentIds: List<String>): Observable<List<PriceChangeData>> =
        observePairs(instrumentIds)
            .map { pairs -> pairs.map { (tick, closePrices) -> ClosePriceChangeDataFactory.createPriceChangeData(tick, closePrices) } }
            .logErrors()

    /**
     * The close prices are cast, not filtered: an item of another type fails this stream with
     * ClassCastException, whereas observePairs drops such items. subscribeOn only moves the
     * subscription to the IO scheduler; emissions arrive on whatever thread the sources use.
     */
    private fun observePair(instrumentId: String): Observable<Pair<Tick, ClosePrices>> =
        Observable.combineLatest(
            ticksRepository.findByInstrumentIdWithThrottle(instrumentId),
            closePriceRepository.findById(instrumentId).map { it as ClosePrices },
        ) { tick, closePrices -> tick to closePrices }
            .subscribeOn(schedulersFacade.getIoScheduler())

    // Only instruments that have both a tick and close prices are paired.
    private fun observePairs(instrumentIds: List<String>): Observable<List<Pair<Tick, ClosePrices>>> =
        Observable.combineLatest(
            ticksRepository.findByInstrumentIdsWithThrottle(instrumentIds),
            closePriceRepository.findByIds(instrumentIds).map { it.filterIsInstance<ClosePrices>() },
        ) { ticks, closePrices ->
            val closePricesById = closePrices.associateBy { it.instrumentId }
            // Output follows the order of the ticks list, and associateBy keeps the last entry
            // when two close prices share an id. Example: ticks for A, B and C with close prices
            // for C and A give the pairs [A, C].
            ticks.mapNotNull { tick -> closePricesById[tick.instrumentId]?.let { tick to it } }
        }
            .subscribeOn(schedulersFacade.getIoScheduler())

    /**
     * doOnError only logs: the error still reaches the subscriber and ends the stream, with no
     * retry.
     */
    private fun <T : Any> Observable<T>.logErrors(): Observable<T> =
        doOnError { logger.logErrorMessage(it, "close price change error") }
}
