/*
 * Base view model for a cash operations filter screen. It turns screen events into calls on a
 * temporary-filters use case (apply, discard, clear all, date range) and into navigation. It also
 * keeps the state's date filter and the three subtitles for types, instruments and sources up to
 * date. Starting the screen begins observing the temporary filters combined with the available
 * options. Each emission with a new date filter launches a date-range update that drives the
 * loading and error flags, and every combined emission rebuilds the subtitles. Subclasses choose,
 * through canSelectOptions, whether the type and instrument screens they open allow selection.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.cashOperations.ui.navigation.CashOperationsSourceFiltersDirection
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.domain.model.Source
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.combineWith
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The state starts with isLoading set to true. Only a finished date-range update or an error sets
 * it back to false.
 */
abstract class BaseCashOperationsFiltersViewModel(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val cashOperationsTemporaryFiltersUseCase: ICashOperationsTemporaryFiltersUseCase,
    private val stringFormatter: IStringFormatter,
    private val cashOperationsAnalytics: ICashOperationsAnalytics,
    private val mapSourceToString: IMapSourceToString
) : BaseMviFlowViewModel<CashOperationsFiltersState, CashOperationsFiltersEvent, CashOperationsFiltersEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = CashOperationsFiltersState(isLoading = true),
    logger = logger
) {

    /**
     * Passed as the argument of both the type and the instrument filter directions. Each subclass
     * decides whether those screens let the user pick options.
     */
    protected abstract fun canSelectOptions(): Boolean

    /**
     * Holds only the most recent date-range update. Each new date filter cancels it, so a slower,
     * older update cannot reset the loading or error flags after a newer one.
     */
    private var observeJob: Job? = null

    // Single selection shows the item's name, a partial selection shows the count, otherwise the "all" label
    private fun <T> buildSelectionLabel(
        selectedItems: Set<T>,
        allItems: Set<T>,
        singleItemDisplayName: (T) -> String,
        multipleItemsStringId: Int,
        allItemsStringId: Int
    ): String = when {
        // With selected {A} and all {A, B, C}, this shows A's name. When the option set has
        // exactly one item, one selected item falls through to the "all" label.
        selectedItems.size == 1 && allItems.size != 1 ->
            singleItemDisplayName(selectedItems.first())

        // With 2 of 3 selected, the count string gets "2". An empty selection, or a selection as
        // large as the options, falls to the "all" label.
        selectedItems.size > 1 && selectedItems.size < allItems.size ->
            stringFormatter.getStringWithData(
                multipleItemsStringId,
                mapOf("count" to selectedItems.size.toString())
            )

        else -> stringFormatter.getString(allItemsStringId)
    }

    private fun handleDateRangeChange(dateRangeOption: DateRangeOption) {
        // Custom ranges are tracked with isCustom = true in showDateInput when the date input is
        // clicked, so only preset options are tracked here.
        if (dateRangeOption !is DateRangeOption.Custom) {
            cashOperationsAnalytics.trackDateRangeFilter(isCustom = false)
        }
        cashOperationsTemporaryFiltersUseCase.setDateRangeOption(dateRangeOption)
    }

    private fun navigateToInstruments() {
        navigate(CashOperationsFiltersFragmentDirections.toInstrumentFilters(canSelectOptions()))
    }

    private fun navigateToSources() {
        navigate(CashOperationsSourceFiltersDirection)
    }

    private fun navigateToTypes() {
        navigate(CashOperationsFiltersFragmentDirections.toTypeFilters(canSelectOptions()))
    }

    private fun applyAndClose() {
        cashOperationsAnalytics.trackMainFilterConfirm()
        // Applying commits the temporary selections before the screen closes. Back, by contrast,
        // discards them.
        cashOperationsTemporaryFiltersUseCase.applyFilters()
        navigate(Back)
    }

    private fun handleBackClick() {
        // Dropping the temporary changes leaves the previously applied filters as they were.
        cashOperationsTemporaryFiltersUseCase.discardChanges()
        navigate(Back)
    }

    private fun resetFilters() {
        cashOperationsTemporaryFiltersUseCase.clearAll()
    }

    private fun trackScreen() {
        cashOperationsAnalytics.trackOperationsFilterScreen()
    }

    /**
     * Shared by the date-range job and the combined collector. Either failure ends loading and
     * shows the error state.
     */
    private fun onError(throwable: Throwable) {
        logger.logWarningException(throwable)
        updateState { copy(isError = true, isLoading = false) }
    }

    private fun observeTemporaryFilters() {
        cashOperationsTemporaryFiltersUseCase.observeInstruments().onEach { filters ->
            if (currentState.dateFilter != filters.dateFilter) {
                updateState { copy(isLoading = true) }
                observeJob?.cancel()
                // Launched separately from the collector so that a slow date-range update does not
                // hold back the subtitle updates for the same emission.
                observeJob = viewModelScope.launch {
                    runCatching {
                        cashOperationsTemporaryFiltersUseCase.updateDateRange(filters.dateFilter.dateRange)
                    }.onSuccess {
                        // A successful update clears an earlier error as well as the loading flag.
                        updateState { copy(isError = false, isLoading = false) }
                    }.onFailure { e ->
                        // Rethrow cancellation instead of reporting it as an error
                        ensureActive()
                        onError(e)
                    }
                }
            }
        }.combineWith(
            cashOperationsTemporaryFiltersUseCase.observeSources()
        ).collectOnBackgroundInViewModelScope(
            onError = ::onError
        ) { (filters, options) ->
            val state = currentState.copy(
                dateFilter = filters.dateFilter,
                typesSubtitle = buildSelectionLabel(
                    selectedItems = filters.typesIds,
                    allItems = options.types,
                    singleItemDisplayName = { item -> stringFormatter.getString(CashOperationType.findById(item).stringRes) },
                    multipleItemsStringId = R.string.filters_types_count,
                    allItemsStringId = R.string.filters_all_types
                ),
                instrumentsSubtitle = buildSelectionLabel(
                    selectedItems = filters.instruments,
                    allItems = options.instruments,
                    singleItemDisplayName = { item -> item.description },
                    multipleItemsStringId = R.string.filters_instruments_count,
                    allItemsStringId = R.string.filters_all_instruments
                ),
                sourcesSubtitle = buildSelectionLabel(
                    selectedItems = filters.sourcesIds,
                    allItems = options.sourcesIds,
                    singleItemDisplayName = { item -> mapSourceToString.mapSource(Source.fromId(item)) },
                    multipleItemsStringId = R.string.filters_sources_count,
                    allItemsStringId = R.string.filters_all_sources
                ),
            )
            // The built state replaces the current one. Fields not set above keep the values read
            // from currentState when this collector ran, except isLoading and isError, which are
            // taken from the latest state.
            updateState { state.copy(isLoading = isLoading, isError = isError) }
        }
    }

    /**
     * Observation starts here, and the date-range job is tied to viewModelScope.
     */
    override fun onStarted() {
        observeTemporaryFilters()
    }

    /**
     * Any event not listed is ignored.
     */
    override fun onNewEvent(event: CashOperationsFiltersEvent) {
        when (event) {
            CashOperationsFiltersEvent.OnReset -> resetFilters()
            CashOperationsFiltersEvent.OnApplyClick -> applyAndClose()
            CashOperationsFiltersEvent.OnBackClick -> handleBackClick()
            is CashOperationsFiltersEvent.OnDateRangeOptionChanged -> handleDateRangeChange(event.dateRangeOption)
            CashOperationsFiltersEvent.OnGoToTypes -> navigateToTypes()
            CashOperationsFiltersEvent.OnGoToInstruments -> navigateToInstruments()
            CashOperationsFiltersEvent.OnTrackScreen -> trackScreen()
            CashOperationsFiltersEvent.OnGoToSources -> navigateToSources()
            // Clicking the date input only records analytics here. The chosen custom range arrives
            // later through OnDateRangeOptionChanged.
            CashOperationsFiltersEvent.OnDateInputClicked -> showDateInput()
            else -> Unit
        }
    }

    private fun showDateInput() {
        cashOperationsAnalytics.trackDateRangeFilter(isCustom = true)
    }
}
