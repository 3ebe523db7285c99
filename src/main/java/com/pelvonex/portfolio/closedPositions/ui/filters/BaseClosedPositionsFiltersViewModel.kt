/*
 * Backs a filters screen for closed positions that edits temporary filters and only commits them
 * on apply. It observes the temporary instrument selection and the source options together, and
 * builds the date filter and two subtitle strings into state. A change of date range also starts a
 * reload through the use case. UI events either change those temporary filters, commit them,
 * discard them or navigate away. Subclasses decide one thing, the flag passed when opening
 * instrument filters.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters

import com.pelvonex.portfolio.closedPositions.ui.navigation.ClosedPositionsSourceFiltersDirection
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.domain.model.Source
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.combine
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
abstract class BaseClosedPositionsFiltersViewModel(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val closedPositionsTemporaryFiltersUseCase: IClosedPositionsTemporaryFiltersUseCase,
    private val stringFormatter: IStringFormatter,
    private val mapSourceToString: IMapSourceToString,
    private val closedPositionsAnalytics: IClosedPositionsAnalytics,
) : BaseMviFlowViewModel<ClosedPositionsFiltersState, ClosedPositionsFiltersEvent, ClosedPositionsFiltersEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ClosedPositionsFiltersState(isLoading = true),
    logger = logger,
) {
    /**
     * Holds the latest date-range reload so the next change can cancel it; stays null until the
     * date range first changes.
     */
    private var temporaryFiltersJob: Job? = null

    /**
     * Builds a subtitle from how many of the available items are selected. For example, with 5
     * options, 1 selected gives that item's name, 3 selected gives the multiple string with count
     * "3", and 0 or 5 selected gives the all string.
     */
    private fun <T> formatSelection(
        newItems: Set<T>,
        allItems: Set<T>,
        singleItemDisplayName: (T) -> String,
        @StringRes multipleItemsStringId: Int,
        @StringRes allItemsStringId: Int,
    ): String = when {
        // A single selection out of a single option falls through to the all string rather than
        // showing the name.
        newItems.size == 1 && allItems.size != 1 -> singleItemDisplayName(newItems.first())
        newItems.size > 1 && newItems.size < allItems.size -> {
            stringFormatter.getStringWithData(
                id = multipleItemsStringId,
                data = mapOf("count" to newItems.size.toString()),
            )
        }
        else -> stringFormatter.getString(allItemsStringId)
    }

    private fun onDateRangeOptionChanged(dateRangeOption: DateRangeOption) {
        // Custom ranges are tracked when the date input is clicked, with isCustom set, so only
        // preset options are tracked here.
        if (dateRangeOption !is DateRangeOption.Custom) {
            closedPositionsAnalytics.trackFilterDateRangeChange()
        }

        closedPositionsTemporaryFiltersUseCase.selectDateRangeOption(dateRangeOption)
    }

    private fun navigateToInstruments() {
        // The flag comes from the subclass, so each concrete view model controls instrument
        // navigation.
        navigate(ClosedPositionsFiltersFragmentDirections.toInstrumentFilters(isInstrumentsNavigationEnabled()))
    }

    private fun navigateToSources() {
        navigate(ClosedPositionsSourceFiltersDirection)
    }

    /**
     * Commits the temporary filters before leaving; Back alone would keep them uncommitted.
     */
    private fun onApplyClick() {
        closedPositionsAnalytics.trackMainFilterConfirm()
        closedPositionsTemporaryFiltersUseCase.applyChanges()
        navigate(Back)
    }

    /**
     * Discards temporary edits so a later visit starts from the committed filters.
     */
    private fun onBackClick() {
        closedPositionsTemporaryFiltersUseCase.resetChanges()
        navigate(Back)
    }

    /**
     * Clears the temporary filters but stays on screen; the new values reach state through the
     * observed flows.
     */
    private fun onResetClick() {
        closedPositionsTemporaryFiltersUseCase.clearChanges()
    }

    private fun trackScreen() {
        closedPositionsAnalytics.trackPositionsFilterView()
    }

    private fun observeTemporaryFilters() {
        val flow = combine(
            closedPositionsTemporaryFiltersUseCase.observeInstruments().onEach {
                // A changed date range reloads data; a previous reload still running is cancelled
                if (currentState.dateFilter != it.dateFilter) {
                    // Loading is set before the reload starts and is cleared only by the reload's
                    // success or by onError.
                    updateState { copy(isLoading = true) }

                    // Cancelling first means only the newest date range can set the final loading
                    // and error flags.
                    temporaryFiltersJob?.cancel()
                    temporaryFiltersJob = viewModelScope.launch {
                        runCatching {
                            closedPositionsTemporaryFiltersUseCase.applyDateRange(it.dateFilter.dateRange)
                        }.onSuccess {
                            // isError is cleared here too, so a successful reload hides an earlier
                            // failure.
                            updateState { copy(isError = false, isLoading = false) }
                        }.onFailure {
                            // A failed reload goes through the same path as flow errors: it is
                            // logged, then sets isError and clears isLoading.
                            // rethrows cancellation instead of reporting it as an error
                            ensureActive()
                            cancel()
                            onError(it)
                        }
                    }
                }
            },
            closedPositionsTemporaryFiltersUseCase.observeSources()
        )

        // The first pair component, from observeInstruments, carries the current selections and
        // date filter; the second, from observeSources, carries the full option sets that
        // selections are counted against.
        flow.collectOnBackgroundInViewModelScope(
            onError = ::onError,
            onNext = { (positionFilters, positionFiltersOptions) ->
                updateState {
                copy(
                    dateFilter = positionFilters.dateFilter,
                    instrumentsSubtitle = formatSelection(
                        newItems = positionFilters.instruments,
                        allItems = positionFiltersOptions.instruments,
                        singleItemDisplayName = { it.displayName },
                        multipleItemsStringId = R.string.Ig,
                        allItemsStringId = R.string.Eg
                    ),
                    sourcesSubtitle = formatSelection(
                        newItems = positionFilters.sourcesIds,
                        allItems = positionFiltersOptions.sourcesIds,
                        singleItemDisplayName = { source -> mapSourceToString.mapSource(Source.fromId(source)) },
                        multipleItemsStringId = R.string.Jg,
                        allItemsStringId = R.string.Fg
                    ),
                )
                }
            }
        )
    }

    /**
     * Shared by stream collection and reload failures, so both leave the screen in the same error
     * state.
     */
    private fun onError(throwable: Throwable) {
        logger.logWarningException(throwable)

        updateState { copy(isError = true, isLoading = false) }
    }

    private fun onDateInputClicked() {
        closedPositionsAnalytics.trackFilterDateRangeChange(isCustom = true)
    }

    override fun onStarted() {
        // The temporary filters are observed from start, so state fills in before any event
        // arrives.
        observeTemporaryFilters()
    }

    override fun onNewEvent(event: ClosedPositionsFiltersEvent) {
        when (event) {
            ClosedPositionsFiltersEvent.OnApplyClick -> onApplyClick()
            ClosedPositionsFiltersEvent.OnBackClick -> onBackClick()
            is ClosedPositionsFiltersEvent.OnDateRangeOptionChanged -> onDateRangeOptionChanged(event.dateRangeOption)
            ClosedPositionsFiltersEvent.OnGoToInstruments -> navigateToInstruments()
            ClosedPositionsFiltersEvent.OnGoToSources -> navigateToSources()
            ClosedPositionsFiltersEvent.OnReset -> onResetClick()
            ClosedPositionsFiltersEvent.OnTrackScreen -> trackScreen()
            ClosedPositionsFiltersEvent.OnDateInputClicked -> onDateInputClicked()
        }
    }

    /**
     * Read each time instrument filters are opened, not cached.
     */
    protected abstract fun isInstrumentsNavigationEnabled(): Boolean
}
