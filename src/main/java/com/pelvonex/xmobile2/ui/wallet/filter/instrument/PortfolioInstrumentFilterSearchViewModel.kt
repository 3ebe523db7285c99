/*
 * Loads the instrument list and the stored selection once, builds one item per instrument, and
 * keeps the checks in selectedIds, which search, the all check and confirm all read. The full list
 * stays in instruments, while filterItems holds the shown list, possibly narrowed, as copies. Item
 * callbacks and the all callback act only on user taps. They update selectedIds and allSelected
 * and report to whichever analytics the search type picks.
 */
package com.pelvonex.xmobile2.ui.wallet.filter.instrument

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IPortfolioSelectFilterUseCase
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.instrument.IFilterInstrumentSearchViewModel
import com.pelvonex.portfolio.ui.history.legacy.filters.AllItemViewData
import com.pelvonex.portfolio.ui.history.legacy.filters.FilterViewItem
import com.pelvonex.search.domain.model.InstrumentResult
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.ui.wallet.cashoperation.analytics.ICashOperationsFiltersAnalytics
import com.pelvonex.xmobile2.ui.wallet.history.historyfilter.analytics.IHistoryPositionsFiltersAnalytics
import dagger.Lazy

/**
 * The wallet filters' instrument search: the instruments of the filter's range with their checks
 * and an "all" check, narrowed by a search text. Confirming stores the checked instruments in the
 * filter (every instrument checked is stored as no instrument filter) and goes back. The search
 * type tells which filter's analytics hears the checks.
 */
abstract class PortfolioInstrumentFilterSearchViewModel(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val selectFilterUseCase: IPortfolioSelectFilterUseCase,
    private val backButtonAnalytics: IBackButtonAnalytics,
    private val searchType: SearchType,
    private val historyAnalyticsLazy: Lazy<IHistoryPositionsFiltersAnalytics>,
    private val cashOperationsAnalyticsLazy: Lazy<ICashOperationsFiltersAnalytics>,
    private val stringFormatter: IStringFormatter,
) : BaseViewModel(application, schedulersFacade, logger), IFilterInstrumentSearchViewModel {

    /**
     * The same LiveData is handed to AllItemViewData, so later values reach the all row without
     * posting a new allItem.
     */
    private val allSelected = MutableLiveData<Boolean>()
    private var instruments = emptyList<FilterViewItem>()
    /**
     * Instrument ids as Int; the items carry them as strings, converted back with toInt.
     */
    private val selectedIds = mutableSetOf<Int>()

    override val filterItems = MutableLiveData<List<FilterViewItem>>()
    override val allItem = MutableLiveData<AllItemViewData>()

    override fun loadData() {
        // Each stream is read once, so later changes to the instruments or the stored selection do
        // not reach this screen.
        selectFilterUseCase.observeInstruments().firstOrError()
            .zipWith(selectFilterUseCase.observeSelectedInstrumentIds().firstOrError()) { results, selected ->
                results to selected
            }
            .subscribeOnBackground { (results, selected) -> onDataLoaded(results, selected) }
    }

    private fun onDataLoaded(results: List<InstrumentResult>, selected: Set<InstrumentId>) {
        // No stored selection means no filter: every instrument starts checked.
        val selectedValues = selected.map { it.value }.toSet().ifEmpty { results.map { it.id }.toSet() }
        val loaded = results.map { result ->
            FilterViewItem(
                instrumentName = result.ticker,
                instrumentFriendlyName = result.displayName,
                instrumentAssetClass = result.displayAssetClass.name,
                instrumentDescription = result.description,
                instrumentDescriptionVisible = result.description.isNotEmpty(),
                id = result.id.toString(),
                isSelected = result.id in selectedValues,
            ) { isSelected, isClickedByUser -> onInstrumentChanged(result.id, isSelected, isClickedByUser) }
        }
        selectedIds.clear()
        // Example: results with ids 1, 2, 3 and stored ids 2 and 9 give selectedIds {2}, since 9
        // is not loaded, and all stays false; no stored ids give {1, 2, 3} and all true.
        selectedIds.addAll(results.map { it.id }.filter { it in selectedValues })
        instruments = loaded
        filterItems.value = loaded
        // With no instruments both sizes are 0, so all starts checked.
        allSelected.value = selectedIds.size == loaded.size
        // onAllChanged takes the user flag first and the state second, the reverse of the item
        // callback's order.
        allItem.value = AllItemViewData(allSelected, ::onAllChanged)
    }

    private fun onInstrumentChanged(id: Int, isSelected: Boolean, isClickedByUser: Boolean) {
        // Checks set while copying items are not the user's and change nothing.
        if (!isClickedByUser) return
        trackSymbolFilter(isSelected)
        if (isSelected) {
            selectedIds.add(id)
            // The all check turns on only when the last unchecked instrument is checked, as when
            // three are loaded, 1 and 2 are checked, and then 3 is.
            if (selectedIds.size == instruments.size) allSelected.value = true
        } else {
            selectedIds.remove(id)
            allSelected.value = false
        }
    }

    private fun onAllChanged(isClickedByUser: Boolean, isSelected: Boolean) {
        if (!isClickedByUser) return
        trackSymbolFilter(isSelected)
        selectedIds.clear()
        // Applies to every loaded instrument, including those a search has hidden.
        if (isSelected) selectedIds.addAll(instruments.map { it.id.toInt() })
        // Only the shown list is copied with the new state; search later rebuilds its copies from
        // instruments, with checks taken from selectedIds.
        filterItems.value = filterItems.value?.map { it.copy(isSelected = isSelected) }
        allSelected.value = isSelected
    }

    private fun trackSymbolFilter(isChecked: Boolean) = when (searchType) {
        // Each analytics is created on its first get, so only the one this search type uses gets
        // built.
        SearchType.HISTORY -> historyAnalyticsLazy.get().trackSymbolFilterChanged(isChecked)
        SearchType.CASH_OPERATIONS -> cashOperationsAnalyticsLazy.get().trackSymbolFilter(isChecked)
    }

    override fun search(filter: String) {
        // An empty text matches every instrument; matching is case-insensitive on the ticker or
        // the friendly name, and the copies take their checks from selectedIds.
        filterItems.value = instruments
            .filter {
                it.instrumentName.contains(filter, ignoreCase = true) ||
                    it.instrumentFriendlyName.contains(filter, ignoreCase = true)
            }
            .map { it.copy(isSelected = it.id.toInt() in selectedIds) }
    }

    override fun confirm() {
        backButtonAnalytics.trackBackClick()
        // Every instrument checked is stored as an empty set, which loadData reads back as all
        // checked; with 2 of 3 checked, those 2 ids are stored.
        val ids = if (selectedIds.size == instruments.size) emptySet() else selectedIds.map(::InstrumentId).toSet()
        // The save is not awaited, and navigation back is posted right away.
        selectFilterUseCase.selectInstruments(ids).subscribeOnIo()
        navigationEvent.value = Back
    }
}
