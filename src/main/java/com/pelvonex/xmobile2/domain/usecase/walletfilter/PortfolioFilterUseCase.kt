/*
 * Keeps the portfolio filter state in two BehaviorRelays, one for the date range and one for the
 * selected symbols. Both are seeded with defaults at construction, so a new subscriber receives a
 * value at once. Setters push straight into the relays. resetFilters refreshes the current range
 * instance, while clearCache restores the defaults.
 */
package com.pelvonex.xmobile2.domain.usecase.walletfilter

import android.text.format.DateUtils
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.backend.xapi.ext.valueOrNull
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.SymbolKey
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IPortfolioFilterUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.Date

open class PortfolioFilterUseCase() : IPortfolioFilterUseCase {

    private fun resetRelays() {
        dateRangeRelay.accept(DateRange.default())
        instrumentsRelay.accept(emptyList())
    }

    private fun emitInstruments(list: List<SymbolKey>) {
        instrumentsRelay.accept(list)
    }

    private val dateRangeRelay: BehaviorRelay<DateRange> = BehaviorRelay.create()
    private val instrumentsRelay: BehaviorRelay<List<SymbolKey>> = BehaviorRelay.create()

    /**
     * Runs after the relay properties above are initialised. Moving this block above them would
     * call accept on null relays.
     */
    init {
        resetRelays()

    }

    override fun observeDateRange(): Observable<DateRange> {
        return dateRangeRelay
    }
    override fun setDateRange(dateRange: DateRange) {
        dateRangeRelay.accept(dateRange)
    }


    // Re-emits the current range as a fresh instance; a custom range ending today is extended to now.
    override fun resetFilters() {
        val dateRange = dateRangeRelay.valueOrNull()
        val newDateRange = when (dateRange) {
            is DateRange.All -> DateRange.All()
            is DateRange.LastMonth -> DateRange.LastMonth()
            is DateRange.LastThreeMonths -> DateRange.LastThreeMonths()
            is DateRange.ThisMonth -> DateRange.ThisMonth()
            is DateRange.ThisWeek -> DateRange.ThisWeek()
            is DateRange.Today -> DateRange.Today()
            is DateRange.ThisYear -> DateRange.ThisYear()
            is DateRange.Custom -> {
                // DateUtils.isToday checks the end's millisecond time against the device's current
                // day. For example, a custom range ending today at 09:00, reset at 15:00, becomes
                // a range ending at 15:00, while an end date of yesterday is kept.
                val to = if (DateUtils.isToday(dateRange.to.time)) {
                    Date()
                } else {
                    dateRange.to
                }
                DateRange.Custom(
                    from = dateRange.from,
                    to = to,
                )
            }
            null -> null
        }

        // Nothing is emitted when the relay held no value.
        if (newDateRange != null) {
            dateRangeRelay.accept(newDateRange)
        }

    }


    override fun applySymbolsFilter(symbolsKey: List<SymbolKey>): Completable {
        // fromAction defers the emission until the Completable is subscribed, so an unsubscribed
        // result changes nothing.
        return Completable.fromAction {
            emitInstruments(symbolsKey)
        }
    }

    /**
     * Resets the symbols list and the range to their defaults and emits both to current
     * subscribers.
     */
    override fun clearCache() {
        resetRelays()
    }


    override fun observeSelectedSymbols(): Observable<List<SymbolKey>> {
        return instrumentsRelay
    }

}
