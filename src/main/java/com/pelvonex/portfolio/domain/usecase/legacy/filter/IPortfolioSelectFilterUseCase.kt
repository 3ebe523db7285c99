/*
 * Selection contract for a portfolio filter over instruments and a date range, also account-scoped
 * through IAccountScopedCachingRepository. Instruments can be selected by id, by id set, by result
 * list or by position, and the instruments, the selection and the date range are exposed as
 * observable streams.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.filter

import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.search.domain.model.InstrumentResult
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.utils.data.repo.cache.IAccountScopedCachingRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IPortfolioSelectFilterUseCase : IAccountScopedCachingRepository {

    fun selectInstrument(instrumentId: InstrumentId): Completable

    fun selectInstruments(selectedInstrumentsIds: Set<InstrumentId>): Completable

    /**
     * Unlike removeInstrumentAt, this position-based call returns nothing, so callers get no
     * completion signal.
     */
    fun selectInstrumentAt(position: Int)

    fun removeInstrumentAt(position: Int): Completable

    fun selectDateRange(selectedDateRange: DateRange): Completable

    fun setSelectAll(selectAll: Boolean)

    fun setInstrumentIds(instrumentsId: Set<InstrumentId>)

    fun selectInstrumentsByList(instruments: List<InstrumentResult>): Completable

    fun hasSelection(): Boolean

    fun observeInstruments(): Observable<List<InstrumentResult>>

    fun observeDateRange(): Observable<DateRange>

    fun observeSelectedInstrumentIds(): Observable<Set<InstrumentId>>

    fun observeSelectedInstruments(): Observable<List<InstrumentResult>>

    fun observeSelectedDateRange(): Observable<DateRange>

}
