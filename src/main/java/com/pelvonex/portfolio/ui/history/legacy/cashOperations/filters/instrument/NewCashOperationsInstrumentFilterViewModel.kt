/*
 * Drives an instrument filter screen for cash operations. loadData takes the first emitted date
 * range, fetches that range's instruments, pairs them with the stored selection and builds the
 * view items. The mutable set selectedInstruments holds the working selection and is changed by
 * the per-item callbacks and the "all" callback. The field instruments keeps the full list, so
 * search can narrow filterItems without losing entries. confirm writes the working set back to the
 * use case and navigates back.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.instrument

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.domain.cashOperations.filter.InstrumentFilterItem
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsDateFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsInstrumentFilterUseCase
import com.pelvonex.portfolio.ui.history.legacy.filters.AllItemViewData
import com.pelvonex.portfolio.ui.history.legacy.filters.FilterViewItem
import com.pelvonex.portfolio.ui.history.legacy.filters.MapToFilterViewItem
import com.pelvonex.portfolio.ui.history.legacy.filters.MapToInstrumentFilterItem
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject

@HiltViewModel
class NewCashOperationsInstrumentFilterViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val filterDateRangeUseCase: ICashOperationsDateFilterUseCase,
    private val instrumentFilterUseCase: ICashOperationsInstrumentFilterUseCase,
    private val mapToFilterViewItem: MapToFilterViewItem,
    private val mapToInstrumentFilterItem: MapToInstrumentFilterItem
) : BaseViewModel(application, schedulersFacade, logger), IFilterInstrumentSearchViewModel {

    private val allSelected = MutableLiveData<Boolean>()
    private var instruments = emptyList<FilterViewItem>()
    private val selectedInstruments = mutableSetOf<InstrumentFilterItem>()

    override val filterItems = MutableLiveData<List<FilterViewItem>>()
    override val allItem = MutableLiveData<AllItemViewData>()

    override fun loadData() {
        val data = filterDateRangeUseCase.observeDateRange()
            .firstOrError()
            .flatMap { dateRange ->
                val fetchInstruments = instrumentFilterUseCase.fetchInstruments(dateRange)
                val selectedInstruments =
                    instrumentFilterUseCase.observeSelectedInstruments().firstOrError()
                fetchInstruments.zipWith(selectedInstruments)
            }

        // The pair's first element is the fetched instrument list and the second is the stored
        // selection.
        data.subscribeOnBackground {
            onDataLoaded(it.first, it.second)
        }
    }

    private fun applyAllSelection(isSelected: Boolean) {
        if (isSelected) {
            // The selection is built from the full list, but the view update below maps whatever
            // filterItems currently shows, which may be a search result.
            selectedInstruments.addAll(instruments.map { mapToInstrumentFilterItem.map(it) })
        } else {
            selectedInstruments.clear()
        }
        filterItems.value = filterItems.value?.map { it.copy(isSelected = isSelected) }
        allSelected.value = isSelected
    }

    private fun onInstrumentChanged(
        instrument: InstrumentFilterItem,
        isSelected: Boolean,
        isClickedByUser: Boolean
    ) {
        // Changes not made by the user are ignored, so programmatic updates leave the set alone.
        if (isClickedByUser.not()) return

        if (isSelected) {
            selectedInstruments.add(instrument)
            // Re-adding an item does not grow a set. With 4 instruments, selecting the fourth
            // after three gives 4 == 4 and turns the all flag on.
            if (selectedInstruments.size == instruments.size) {
                allSelected.value = true
            }
        } else {
            selectedInstruments.remove(instrument)
            allSelected.value = false
        }
    }

    private fun onAllChanged(isClickedByUser: Boolean, isSelected: Boolean) {
        if (isClickedByUser) {
            applyAllSelection(isSelected)
        } else {
            // A non-user true selects everything. A non-user false clears only the flag, and only
            // when not every instrument is selected, so the items are untouched.
            if (isSelected) {
                applyAllSelection(true)
            } else if (selectedInstruments.size != instruments.size) {
                allSelected.value = false
            }
        }
    }

    private fun onDataLoaded(
        instruments: List<InstrumentFilterItem>,
        selectedInstruments: Set<InstrumentFilterItem>
    ) {
        val mappedInstruments = instruments.map { instrument ->
            mapToFilterViewItem.map(
                instrument,
                selectedInstruments.contains(instrument)
            ) { isSelected, isClickedByUser ->
                onInstrumentChanged(instrument, isSelected, isClickedByUser)
            }
        }
        // Stored entries missing from this date range are dropped. For example, stored {A, X} with
        // fetched {A, B} keeps only {A}.
        val mappedSelectedInstruments = selectedInstruments.filter { it in instruments }

        this.selectedInstruments.addAll(mappedSelectedInstruments)
        filterItems.value = mappedInstruments
        this.instruments = mappedInstruments
        // This is true when every fetched instrument was stored, or when nothing is stored, which
        // is the empty-set form that confirm writes for "all selected".
        allSelected.value = mappedSelectedInstruments.size == instruments.size ||
                this.selectedInstruments.isEmpty()
        allItem.value = AllItemViewData(allSelected, ::onAllChanged)
    }

    override fun search(filter: String) {
        // Matching is a case-insensitive substring check on the id, so an empty filter keeps every
        // item. Selection flags are re-read from the working set because the cached items may hold
        // stale flags.
        val filteredInstruments = instruments.filter {
            it.id.contains(filter, ignoreCase = true)
        }
        filterItems.value = filteredInstruments.map { instrument ->
            val instrumentSelected =
                selectedInstruments.find { it.id.toString() == instrument.id } != null
            instrument.copy(isSelected = instrumentSelected)
        }
    }

    override fun confirm() {
        // Having every instrument selected is stored as no instrument filter
        if (selectedInstruments.size == instruments.size) {
            instrumentFilterUseCase.setSelectedInstruments(emptySet())
        } else {
            instrumentFilterUseCase.setSelectedInstruments(selectedInstruments)
        }
        navigationEvent.value = Back
    }
}
