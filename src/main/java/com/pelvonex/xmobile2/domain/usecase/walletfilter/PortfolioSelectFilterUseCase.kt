/*
 * Holds portfolio selection state for instruments, date range, list position and option in
 * BehaviorRelays, plus a select-all flag. Selected instrument ids live in a mutable set that is
 * re-emitted through its relay after every change. The reset at construction seeds each relay, so
 * subscribers get a value at once. The Completable-returning methods change state only when
 * subscribed, while the other setters act immediately.
 */
package com.pelvonex.xmobile2.domain.usecase.walletfilter

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IPortfolioSelectFilterUseCase
import io.reactivex.rxjava3.core.Completable
import com.pelvonex.search.domain.model.InstrumentResult
import io.reactivex.rxjava3.core.Observable

abstract class PortfolioSelectFilterUseCase() : IPortfolioSelectFilterUseCase {

    private fun resetFilters() {
        // Emits a new empty set before clearing the backing set, so right after a reset the relay
        // holds a different instance from the set later mutations use.
        selectedInstrumentsRelay.accept(setOf())
        selectedInstrumentIds.clear()
        positionRelay.accept(4)
        dateRangeRelay.accept(DateRange.default())
        optionRelay.accept(4)
        setSelectAll(false)

    }

    private fun emitOption(i: Int) {
        optionRelay.accept(i)
    }

    private fun emitInstruments(list: List<InstrumentResult>) {
        instrumentsRelay.accept(list)
    }

    private fun replaceSelectedIds(set: Set<InstrumentId>) {
        selectedInstrumentIds.clear()
        selectedInstrumentIds.addAll(set)
        // The relay receives the backing set object itself, not a copy, so a value held by a
        // subscriber reflects later mutations of the selection.
        selectedInstrumentsRelay.accept(selectedInstrumentIds)
    }

    private fun emitDateRange(range: DateRange) {
        dateRangeRelay.accept(range)
    }

    private fun toggleInstrumentSelection(s: InstrumentId) {

        // A present id is removed and an absent one added. For example, selection {A} toggled with
        // A gives {}, then toggled with B gives {B}; each result is emitted.
        if (selectedInstrumentIds.contains(s)) {
            selectedInstrumentIds.remove(s)
        } else {
            selectedInstrumentIds.add(s)
        }
        selectedInstrumentsRelay.accept(selectedInstrumentIds)
    }


    private var enabled: Boolean = false
    private val selectedInstrumentIds = mutableSetOf<InstrumentId>()
    private val selectedInstrumentsRelay: BehaviorRelay<Set<InstrumentId>> = BehaviorRelay.create()

    private val positionRelay: BehaviorRelay<Int> = BehaviorRelay.create()
    private val optionRelay: BehaviorRelay<Int> = BehaviorRelay.create()
    private val dateRangeRelay: BehaviorRelay<DateRange> = BehaviorRelay.create()
    private val instrumentsRelay: BehaviorRelay<List<InstrumentResult>> = BehaviorRelay.create()

    /**
     * Placed after the field declarations so the relays and the set exist when resetFilters writes
     * to them.
     */
    init {
        resetFilters()
    }

    /**
     * Toggles selection of the given instrument.
     */
    override fun selectInstrument(instrumentId: InstrumentId): Completable {
        return Completable.fromAction { toggleInstrumentSelection(instrumentId) }
    }

    override fun observeSelectedInstruments(): Observable<List<InstrumentResult>> {
        return instrumentsRelay
    }

    /**
     * Selects instruments from the passed [selectedInstrumentsIds] and replaces current selection.
     */
    override fun selectInstruments(selectedInstrumentsIds: Set<InstrumentId>): Completable {
        return Completable.fromAction { replaceSelectedIds(selectedInstrumentsIds) }
    }

    /**
     * Selects date range from the passed [selectedDateRange] and replaces current selection.
     */
    override fun selectDateRange(selectedDateRange: DateRange): Completable {
        return Completable.fromAction { emitDateRange(selectedDateRange) }

    }

    /**
     * Reports only the select-all flag, not whether any instrument id is in the selected set.
     */
    override fun hasSelection(): Boolean {
        return enabled
    }

    override fun selectInstrumentAt(position: Int) {
        positionRelay.accept(position)

    }

    override fun removeInstrumentAt(position: Int): Completable {
        // Emits the position to the option relay only. The selected-id set and the instrument list
        // are left unchanged.
        return Completable.fromAction {
            emitOption(position)
        }

    }

    override fun clearCache() {
        resetFilters()
    }

    /**
     * Sets whether all instruments are selected.
     */
    override fun setSelectAll(selectAll: Boolean) {
        enabled = selectAll
    }

    override fun observeSelectedInstrumentIds(): Observable<Set<InstrumentId>> {
        return selectedInstrumentsRelay

    }

    override fun observeInstruments(): BehaviorRelay<List<InstrumentResult>> {
        return instrumentsRelay
    }

    /**
     * Both this method and observeSelectedDateRange return the same relay, and the relay type lets
     * callers push ranges directly.
     */
    override fun observeDateRange(): BehaviorRelay<DateRange> {
        return dateRangeRelay
    }

    override fun observeSelectedDateRange(): BehaviorRelay<DateRange> {
        return dateRangeRelay
    }

    override fun selectInstrumentsByList(instruments: List<InstrumentResult>): Completable {
        return Completable.fromAction { emitInstruments(instruments) }
    }

    override fun setInstrumentIds(instrumentsId: Set<InstrumentId>) {
        // Removes each given id from the current selection, ignoring ids that are not selected,
        // and re-emits the set even when nothing was removed.
        selectedInstrumentIds.removeAll(instrumentsId)
        selectedInstrumentsRelay.accept(selectedInstrumentIds)

    }

}
