package com.pelvonex.xmobile2.data.historyfilter

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IPortfolioSelectFilterUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The closed-positions filter as it is being edited: the instruments of the chosen range, the
 * ones picked among them, the pending range and its option index, and the option index saved when
 * the filter was last applied.
 */
interface IHistorySelectFilterUseCase : IPortfolioSelectFilterUseCase {
    fun observeSelectedIds(): Observable<Set<String>>

    fun selectInstrument(instrumentId: String): Completable

    fun setSelectedInstruments(instruments: List<Instrument>): Completable

    fun setFilterApplied(applied: Boolean)

    fun setDateRangeSelection(dateRange: DateRange): Completable

    fun setSelectedDateOption(index: Int): Completable

    fun observeSelectedDateOptionIndex(): Observable<Int>

    fun saveSelectedIndex(index: Int)

    fun observeDateOptionIndex(): Observable<Int>
}
