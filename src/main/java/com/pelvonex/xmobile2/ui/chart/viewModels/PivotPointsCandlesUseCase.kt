package com.pelvonex.xmobile2.ui.chart.viewModels

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.data.candles.repo.ICandlesRepository
import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.xmobile2.domain.usecase.pivotpoints.IPivotPointsCandlesUseCase
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotCandlePeriod
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.time.Month
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

import kotlin.math.ceil

/**
 * UseCase do obsługi powtarzających się zapytań o świeczki
 * @param candlesRepository repo z candlesami
 * @param schedulersFacade schedulery
 */
class PivotPointsCandlesUseCase @Inject constructor(
    private val candlesRepository: ICandlesRepository,
    schedulersFacade: ISchedulersFacade
) : IPivotPointsCandlesUseCase {

    /**
     * Keys of the previous request. They start as null, so the first request always takes the
     * empty-cache branch.
     */
    private var lastCandlePeriod: CandlePeriod? = null
    private var lastTimeFrame: PivotPointsTimeFrame? = null
    private var lastInstrumentId: String? = null

    // Cache'owane świeczki sprzed ostatniego wysłania
    private val cachedCandles = mutableListOf<Candle>()

    // BehaviorStore z newData (imput)
    private val newDataStore =
        BehaviorStore.create<NewData>(schedulersFacade.getMainScheduler())

    // Główny stream candlesów (output),
    // newDataStore przekazywane do getCandlesAsync,
    // które pobiera nowe świeczki i merge jest liniowy do cache'a.
    private val candlesStream: Observable<List<Candle>> =
        newDataStore.concatMapSingle { data ->
            getCandlesAsync(data.timestamps, data.candlePeriod, data.instrumentId, data.pivotPointsTimeFrame)
        }


    // ----------------------
    // ---------FUNS---------
    // ----------------------

    /**
     * Grupuje miesięczne świeczki w roczne. Kiedy rysujemy roczne linie, chcemy tylko je.
     * @param period okres z indikatora. Decyduje o sposobie przetwarzania.
     * @param candles świeczki jakie przyszły
     */
    private fun groupCandlesByYear(period: PivotCandlePeriod, candles: List<Candle>): List<Candle> {
        // Only Y1 is regrouped; every other period returns the given list as is, which may be the
        // live cache.
        return if (period == PivotCandlePeriod.Y1) {

            // Years are split on Europe/Warsaw local time. Every candle's year is taken in this
            // zone, not UTC.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Warsaw"))

            // Grupuj świeczki po roku, wyrzuć wszystko, co nie ma 12 świeczek na rok.
            val groupedCandles = candles
                .groupBy {
                    // This single Calendar is reset for every candle, and only its YEAR field is
                    // read.
                    calendar.timeInMillis = it.timestamp
                    val year = calendar.get(Calendar.YEAR)
                    year
                }.filter {
                    // Usuwam wszystko, co ma mniej niż 12 świeczek
                    // czyli bez sensu, bo nie są pełnym rokiem.
                    // Chyba że to bieżący rok. Wtedy zostawiam.
                    it.value.size >= 12 ||
                            it.key == Calendar.getInstance(TimeZone.getTimeZone("Europe/Warsaw")).get(Calendar.YEAR)
                }.toSortedMap()

            // Each year becomes one candle: the open of its first month, the highest high, the
            // lowest low and the close of its last month, plus their summed volume. Every groupBy
            // bucket holds at least one candle.
            groupedCandles.map { year ->
                Candle(
                    year.value.last().close,
                    year.value.maxOf { month -> month.high },
                    year.value.minOf { month -> month.low },
                    year.value.first().open,
                    false,
                    year.value[0].timestamp,
                    year.value.last().updateTimestamp,
                    PivotCandlePeriod.Y1.toMillis(),
                    year.value.map { month -> month.volume }.sum(),
                )
            }

        } else {
            candles
        }
    }

    /**
    * Pobiera świeczki z repo.
    * 1. Sprawdza czy candlePeriod nie jest krótszy od okresu świeczek pivota. Jak tak, czyści cache
    * i klient dostaje pustą listę.
    * 2. Sprawdza i ew. czyści cache. Jeśli
    * - zmienił się id instrumentu
    * - zmienił się okres świeczki,
    * - zmienił się okres indikatora
    * czyści cache.
    * 3. Liczy, ile świeczek trzeba żądać.
    * - jeśli cache jest pusty, licz od pierwszego do ostatniego timestampu.
    * - jeśli czas po ostatnich odebranych świeczkach,
    * licz ile świeczek od ostatnich odebranych trzeba żądać aż do ostatniej z nowych.
    * - jeśli czas przed najstarszymi odebranymi świeczkami,
    * licz ile trzeba żądać w dół do nowych świeczek.
    * - w przeciwnym razie licz dla jednego okresu przed najstarszą świeczką z cache'a.
    * 4. Pobiera świeczki z repo. Ilość bierze z punktu 3.
    * 5. Merdżuje z cache'a. Scala świeczki po timestamp (żeby uniknąć duplikatów).
    * 6. Grupuje świeczki po roku, jeśli Pivot Point jest roczne
    * 7. Zwraca listę świeczek (lub pustą listę jeśli PP jest dla tego typu okresu za małe)
    *
    * @param timestamps timestamps z wykresu
    * @param candlePeriod przedział czasu świeczki
    * @param currentInstrumentId id instrumentu
    * @param timeFrame ramy czasowe indikatora
    * @return single z listą świeczek
    */
    private fun getCandlesAsync(
        timestamps: LongArray,
        candlePeriod: CandlePeriod,
        currentInstrumentId: String,
        timeFrame: PivotPointsTimeFrame
    ): Single<List<Candle>> {
        val pivotCandlesPeriod = PivotCandlePeriod.from(candlePeriod, timeFrame)

        // Świeczki wykresu nie są krótsze od świeczek pivota - zwracamy pustą listę.
        if (candlePeriod.toMillis() >= pivotCandlesPeriod.toMillis()) {
            cachedCandles.clear()
            return Single.fromCallable { emptyList<Candle>() }
        }

        // A change in period, time frame or instrument makes the cached candles unusable for
        // merging, so they are dropped.
        if (
            lastCandlePeriod != candlePeriod
            || lastTimeFrame != timeFrame
            || lastInstrumentId != currentInstrumentId
        ) {
            cachedCandles.clear()
        }

        lastCandlePeriod = candlePeriod
        lastTimeFrame = timeFrame
        lastInstrumentId = currentInstrumentId

        var nSingle = if (cachedCandles.isEmpty()) {
            // Pierwsze świeczki, pusty cache
            val firstCandleOpenTimestamp = timestamps.first()
            val lastCandleOpenTimestamp = timestamps.last()
            val candlesCount = estimateCandleCount(
                firstCandleOpenTimestamp, lastCandleOpenTimestamp, pivotCandlesPeriod
            )
            // The end date is one pivot period after the last open time, so a chart ending at open
            // time t asks for candles up to t + period.
            val lastCandleCloseTimestamp = lastCandleOpenTimestamp + pivotCandlesPeriod.toMillis()
            candlesRepository.getNCandles(
                Date(lastCandleCloseTimestamp),
                pivotCandlesPeriod.candlePeriod,
                candlesCount,
                currentInstrumentId
            )
        } else {
            // Moving forward wins over moving backward, even when the chart range extends past
            // both ends of the cache.
            val numberOfCandles = if (isAfterLastCandle(timestamps, pivotCandlesPeriod)) {
                countCandlesAfterLast(timestamps, pivotCandlesPeriod)
            } else if (isBeforeFirstCandle(timestamps)) {
                countCandlesBeforeFirst(timestamps, pivotCandlesPeriod)
            } else {
                countCandlesForLatest(pivotCandlesPeriod)
            }

            // A forward request ends at the newest chart timestamp. Any other request ends at the
            // oldest cached candle and reaches back from there.
            val lastCandleOpenTimestamp = if (isAfterLastCandle(timestamps, pivotCandlesPeriod)) {
                timestamps.last()
            } else {
                cachedCandles.first().timestamp
            }

            val lastCandleCloseTimestamp = lastCandleOpenTimestamp + pivotCandlesPeriod.toMillis()
            candlesRepository.getNCandles(
                Date(lastCandleCloseTimestamp),
                pivotCandlesPeriod.candlePeriod,
                numberOfCandles,
                currentInstrumentId
            )
        }

        // The merge must run before grouping, so that grouping sees the whole cache. toList copies
        // the result, so the Single does not emit the mutable cache itself.
        nSingle = nSingle
            .map { newCandles -> mergeCandles(newCandles, cachedCandles) }

            .map { groupCandlesByYear(PivotCandlePeriod.from(candlePeriod, timeFrame), it) }

            .map { it.toList() }

        return nSingle
    }

    /**
     * Span 10 periods: ceil(10) + 1 = 11, doubled to 22. For Y1 a span of 2.5 gives ceil(2.5) + 1
     * = 4, then 4 * 12 * 2 = 96 monthly candles.
     */
    private fun estimateCandleCount(
        firstCandleOpenTimestamp: Long,
        lastCandleOpenTimestamp: Long,
        pivotCandlesPeriod: PivotCandlePeriod
    ): Int {

        val numberOfCandles = ceil(
            (lastCandleOpenTimestamp.toDouble() - firstCandleOpenTimestamp) / pivotCandlesPeriod.toMillis()
        ) + 1

        val yearlyFactor = 2
        // Dla rocznych pivotów liczymy świeczki miesięczne (12 na każdy rok)
        return (if (pivotCandlesPeriod == PivotCandlePeriod.Y1) numberOfCandles * Month.entries.size else numberOfCandles)
            .times(yearlyFactor)
            .toInt()
    }

    private fun countCandlesBeforeFirst(
        timestamps: LongArray,
        pivotCandlesPeriod: PivotCandlePeriod
    ) = estimateCandleCount(
        firstCandleOpenTimestamp = timestamps.first(),
        lastCandleOpenTimestamp = cachedCandles.first().timestamp,
        pivotCandlesPeriod = pivotCandlesPeriod
    )

    /**
     * Span is exactly one period, so this asks for (1 + 1) * 2 = 4 candles, or 48 for Y1.
     */
    private fun countCandlesForLatest(pivotCandlesPeriod: PivotCandlePeriod): Int {
        val firstCandleOpenTimestamp = cachedCandles.first().timestamp - pivotCandlesPeriod.toMillis()
        return estimateCandleCount(
            firstCandleOpenTimestamp = firstCandleOpenTimestamp,
            lastCandleOpenTimestamp = cachedCandles.first().timestamp,
            pivotCandlesPeriod = pivotCandlesPeriod
        )
    }

    private fun countCandlesAfterLast(
        timestamps: LongArray,
        pivotCandlesPeriod: PivotCandlePeriod
    ): Int {
        val firstCandleOpenTimestamp = cachedCandles.last().timestamp
        return estimateCandleCount(
            firstCandleOpenTimestamp = firstCandleOpenTimestamp,
            lastCandleOpenTimestamp = timestamps.last(),
            pivotCandlesPeriod = pivotCandlesPeriod
        )
    }

    /**
     * Expects the cache sorted ascending by timestamp and keeps it that way. A matching timestamp
     * replaces the old candle, otherwise the new one is inserted before the first later candle.
     * Each candle costs a linear scan.
     */
    private fun mergeCandles(newCandles: List<Candle>, candles: MutableList<Candle>): List<Candle> {
        newCandles.forEach { candle ->
            val indexOfDuplicate = candles.indexOfFirst { it.timestamp == candle.timestamp }

            if (indexOfDuplicate == -1) {
                // No duplicate found, insert the element at its sorted position
                val insertIndex =
                    candles.indexOfFirst { existingCandle -> candle.timestamp < existingCandle.timestamp }
                if (insertIndex == -1) {
                    candles.add(candle)
                } else {
                    candles.add(insertIndex, candle)
                }
            } else {
                // Duplicate found, replace the existing element
                candles[indexOfDuplicate] = candle
            }
        }
        return candles
    }

    /**
     * Only counts as forward when the chart reaches more than a full pivot period past the newest
     * cached open time.
     */
    private fun isAfterLastCandle(
        timestamps: LongArray,
        pivotCandlesPeriod: PivotCandlePeriod
    ) = timestamps.last() > cachedCandles.last().timestamp + pivotCandlesPeriod.toMillis()

    private fun isBeforeFirstCandle(timestamps: LongArray) = timestamps.first() < cachedCandles.first().timestamp

    // ----------------------
    // -------OVERRIDES------
    // ----------------------

    /**
     * API do pobrania Candlesów.
     * 1. Przekazuje dane wyzwalające pobranie świeczek do store'a
     * 2. Zwraca pierwszą listę świeczek ze streamu
     */
    override fun getPivotPointsCandles(
        timestamps: LongArray,
        currentCandlePeriod: CandlePeriod,
        currentInstrumentId: String,
        currentPivotPointsTimeFrame: PivotPointsTimeFrame
    ): Single<List<Candle>> {
        // The input is pushed first. Each call then subscribes anew to candlesStream and keeps
        // only its first list.
        newDataStore.accept(
            NewData(timestamps, currentCandlePeriod, currentInstrumentId, currentPivotPointsTimeFrame)
        )
        return candlesStream
            .take(1)
            .firstOrError()
    }

}
