/*
 * Turns an instrument's rollover dates, stored as epoch milliseconds in the repository, into
 * instrument info and chart overlay data. Each public method first looks up the instrument name
 * from the id. Dates are compared against the current date, which is read again on every access.
 * Instrument info gets the previous and next rollover. Chart data gets up to three past rollovers
 * plus the latest rollover, if it falls within the coming week.
 */
package com.pelvonex.xmobile2.domain.usecase.rollover

import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.legacychart.IRolloverUseCase
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.legacychart.domain.model.ChartRollover
import com.pelvonex.legacychart.domain.model.ChartRolloverViewData
import com.pelvonex.legacychart.domain.model.InstrumentInfoRollover
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.Optional
import com.pelvonex.utils.android.extensions.LocaleDateFormatter
import com.pelvonex.utils.time.ITime
import com.pelvonex.xmobile2.data.datetime.ICurrentDateProvider
import com.pelvonex.xmobile2.data.rollover.repository.IRolloverRepository

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RolloverUseCase @Inject constructor(
    private val rolloverRepository: IRolloverRepository,
    private val stringFormatter: IStringFormatter,
    private val currentDateProvider: ICurrentDateProvider,
    private val time: ITime,
    private val localeDateFormatter: LocaleDateFormatter
) : IRolloverUseCase {

    /**
     * This is a getter, so each use asks the provider again instead of keeping a date from
     * construction time.
     */
    private val currentDate get() = currentDateProvider.getCurrentDate()

    override fun getRolloverDate(instrumentId: String): Single<Optional<Date>> {
        val instrumentName = getInstrumentNameOf()(instrumentId)

        // An empty repository result becomes Optional.empty, so subscribers always receive a
        // value.
        return rolloverRepository.getClosestFutureRollover(instrumentName)
            .map(Optional.Companion::of)
            .switchIfEmpty(Single.fromCallable { Optional.empty<Date>() })
    }

    override fun getNextRolloverDate(instrumentId: String): Single<InstrumentInfoRollover> {
        val instrumentName = getInstrumentNameOf()(instrumentId)
        // An empty list gives isRollable = false with no dates.
        return rolloverRepository.getRolloverDates(instrumentName).map { rolloversDate ->
            if (rolloversDate.hasRollovers()) {
                // The pair's first element is the previous rollover and its second is the next
                // one.
                val (prev, next) = rolloversDate.findRolloverBounds()
                InstrumentInfoRollover(
                    isRollable = true,
                    next = next,
                    last = prev
                )
            } else InstrumentInfoRollover(isRollable = false)
        }
    }

    /**
     * Example: for the list [100, 200, 300] with now at 200, prev is 200 and next is 300. A
     * rollover exactly at now counts as previous, not next.
     */
    private fun List<Long>.findRolloverBounds(): NextPrev {
        val nowMillis = currentDate.time

        val prev = findLastNotAfter(nowMillis)?.let(Long::toDate)
        val next = findFirstAfter(nowMillis)?.let(Long::toDate)
        return Pair(prev, next)
    }

    override fun getRolloverCandleByRolloverDate(instrumentId: String, period: CandlePeriod): Maybe<ChartRolloverViewData> {
        val instrumentName = getInstrumentNameOf()(instrumentId)

        // Empty lists are filtered out, so the Maybe completes empty, and closestRollover never
        // sees an empty list.
        return rolloverRepository.getRolloverDatesMaybe(instrumentName)
            .filter(List<Long>::isNotEmpty)
            .map {
                val pastRollovers = when (period) {
                    // Weekly and monthly candles get no past-rollover markers.
                    CandlePeriod.W1, CandlePeriod.MN1 -> emptyList()
                    else -> it.getPastRollovers()
                }
                val weekLimit = time.addDays(currentDate, DAYS_IN_WEEK)
                // Only shown when it falls within the coming week
                val rollover = it.closestRollover().run {
                    takeIf { date >= currentDate && date <= weekLimit }
                }
                ChartRolloverViewData(pastRollovers, rollover)
            }
    }

    private fun List<Long>.hasRollovers() = isNotEmpty()

    private fun List<Long>.closestRollover(): ChartRollover {
        // The non-null assertion relies on the isNotEmpty filter upstream.
        return this.maxOrNull()!!
            .let { millis ->
                val date = millis.toDate()
                ChartRollover(
                    date = date,
                    label = stringFormatter.getFormattedString(R.string.DO, with(localeDateFormatter) { date.formatDayMonth() })
                )
            }
    }

    /**
     * The list is sorted ascending before take(3), so the three earliest past rollovers are kept,
     * not the most recent ones.
     */
    private fun List<Long>.getPastRollovers(): List<ChartRollover> =
        sorted()
            .filter { it.toDate() < currentDate }
            .take(3)
            .map { dateInMillis ->
                val date = dateInMillis.toDate()
                ChartRollover(date, stringFormatter.getString(R.string.EO))
            }
}

private typealias NextPrev = Pair<Date?, Date?>

private const val DAYS_IN_WEEK = 7

private fun Long.toDate(): Date {
    return Date(this)
}

// Smallest value strictly greater than searchValue, or null
private infix fun <T> List<T>.findFirstAfter(searchValue: T): T? where T : Comparable<T> {
    var firstAfter: T? = null

    kotlin.run loop@{
        // Descending iteration stops at the first value that is not above searchValue, so the last
        // value assigned is the smallest one above it. Example: [5, 1, 9] with 5 visits 9 and then
        // stops at 5, giving 9.
        sortedDescending().forEach {
            if (it <= searchValue) return@loop
            firstAfter = it
        }
    }

    return firstAfter
}

// Largest value not greater than searchValue, or null
private infix fun <T> List<T>.findLastNotAfter(searchValue: T): T? where T : Comparable<T> {
    var lastNotAfter: T? = null
    kotlin.run loop@{
        // Ascending iteration stops at the first value above searchValue, so the last value
        // assigned is the largest one at or below it. An empty list gives null.
        sorted().forEach {
            if (it > searchValue) return@loop
            lastNotAfter = it
        }
    }
    return lastNotAfter
}
