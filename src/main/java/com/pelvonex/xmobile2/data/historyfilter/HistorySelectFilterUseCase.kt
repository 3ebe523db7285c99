/*
 * Holds the closed-positions filter's editable state in memory: a mutable set of picked codes,
 * copied into a BehaviorRelay after every change, plus relays for the pending and the saved date
 * option index. Subscribers receive copies, so later changes to the set never alter a value
 * already emitted. Work in the Completable methods runs only on subscription. clearCache resets
 * the parent's state and then every relay here to its default.
 */
package com.pelvonex.xmobile2.data.historyfilter

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.xmobile2.domain.usecase.walletfilter.PortfolioSelectFilterUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Picked instruments are kept by instrument code; a new range keeps only the picks still among its
 * instruments. Both option indexes start at the default range's (last three months).
 */
@Singleton
class HistorySelectFilterUseCase @Inject constructor() :
    PortfolioSelectFilterUseCase(), IHistorySelectFilterUseCase {

    /**
     * Being a LinkedHashSet, it keeps pick order; toSet preserves that order in the emitted copy.
     */
    private val selectedIds = LinkedHashSet<String>()
    private val selectedIdsRelay = BehaviorRelay.createDefault<Set<String>>(emptySet())
    private val selectedDateOptionRelay = BehaviorRelay.createDefault(DEFAULT_DATE_OPTION)
    private val savedDateOptionRelay = BehaviorRelay.createDefault(DEFAULT_DATE_OPTION)

    override fun observeSelectedIds(): Observable<Set<String>> = selectedIdsRelay

    /**
     * Toggles the instrument: picked ones are dropped, others added.
     */
    override fun selectInstrument(instrumentId: String): Completable = Completable.fromAction {
        // remove returns false when the code was absent, so the first call adds it. Picking "A"
        // twice leaves the set without "A".
        if (!selectedIds.remove(instrumentId)) selectedIds.add(instrumentId)
        selectedIdsRelay.accept(selectedIds.toSet())
    }

    override fun setSelectedInstruments(instruments: List<Instrument>): Completable = Completable.fromAction {
        val codes = instruments.map { it.code }.toSet()
        // With picks {A, B} and new instruments coded B and C, only B stays, and C is not added.
        // An empty list clears every pick.
        selectedIds.retainAll(codes)
        selectedIdsRelay.accept(selectedIds.toSet())
    }

    override fun setFilterApplied(applied: Boolean) {
        setSelectAll(applied)
    }

    override fun setDateRangeSelection(dateRange: DateRange): Completable = selectDateRange(dateRange)

    override fun setSelectedDateOption(index: Int): Completable = Completable.fromAction {
        selectedDateOptionRelay.accept(index)
    }

    override fun observeSelectedDateOptionIndex(): Observable<Int> = selectedDateOptionRelay

    override fun saveSelectedIndex(index: Int) {
        savedDateOptionRelay.accept(index)
    }

    override fun observeDateOptionIndex(): Observable<Int> = savedDateOptionRelay

    override fun clearCache() {
        super.clearCache()
        selectedIds.clear()
        selectedIdsRelay.accept(emptySet())
        selectedDateOptionRelay.accept(DEFAULT_DATE_OPTION)
        savedDateOptionRelay.accept(DEFAULT_DATE_OPTION)
    }

    private companion object {
        const val DEFAULT_DATE_OPTION = 4
    }
}
