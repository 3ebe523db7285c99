/*
 * Runs the retirement Discover screen for one account type as an MVI view model, starting from the
 * mapper's loading state. When started, it fetches discover data through the base class's
 * launchOnBackgroundResulting helper and swaps state to mapped content or the error state.
 * onNewEvent sends each UI event to a handler that either navigates or edits the selected
 * subsection in place. Instrument and search taps first resolve an IPAX executor asynchronously,
 * and a thrown failure there is logged and turns the whole screen into the error state. Reload
 * resets to loading before fetching again.
 */
package com.pelvonex.retirement.ui.discover

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.search.SearchDirection
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.domain.usecase.discover.GetDiscoverData
import com.pelvonex.retirement.ui.discover.analytics.IDiscoverAnalytics
import com.pelvonex.retirement.ui.discover.viewMapper.IDiscoverViewMapper
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * The assisted account type reaches every mapper call, so loading, content and error states are
 * all built for the same account type.
 */
class DiscoverViewModel @AssistedInject constructor(
    @Assisted private val retirementAccountType: RetirementAccountType,
    private val getDiscoverData: GetDiscoverData,
    private val discoverViewMapper: IDiscoverViewMapper,
    private val newOrderNavigation: INewOrderNavigation,
    private val getExecutor: GetRetirementIpaxExecutor,
    private val discoverAnalytics: IDiscoverAnalytics,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<DiscoverState, DiscoverEvent, DiscoverEffect>(
    dispatcherProvider,
    discoverViewMapper.mapLoading(retirementAccountType),
    logger
) {

    /**
     * Callers supply only the account type, and Dagger injects the remaining constructor
     * arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(retirementAccountType: RetirementAccountType): DiscoverViewModel
    }

    override fun onStarted() {
        loadDiscoverData()
    }

    /**
     * The fetched data and account type go into mapContent inside the action, so a mapping
     * exception also ends in onFailure and the error state. On success, the mapped content
     * replaces the state wholesale.
     */
    private fun loadDiscoverData() = viewModelScope.launchOnBackgroundResulting(
        action = { discoverViewMapper.mapContent(getDiscoverData.getDiscoverData(retirementAccountType), retirementAccountType) },
        onFailure = { error ->
            logger.logWarningException(error)
            updateState { discoverViewMapper.mapError(retirementAccountType) }
        },
        onSuccess = { discoverContent ->
            updateState { discoverContent }
        },
    )

    override fun onNewEvent(event: DiscoverEvent) {
        when (event) {
            is DiscoverEvent.OnBackClick -> onBackClick()
            is DiscoverEvent.OnCollectionClick -> openCollection(event.collection)
            is DiscoverEvent.OnInstrumentClick -> onInstrumentClick(
                event.instrumentId,
                event.displayName,
                event.sectionName
            )

            is DiscoverEvent.OnReloadClick -> onReloadClick()
            is DiscoverEvent.OnSearchBarClick -> onSearchBarClick()
            is DiscoverEvent.OnSubsectionClick -> onSubsectionClick(event.sectionIndex, event.subsectionIndex)
        }
    }

    /**
     * toTypedArray converts the instruments list to an array for the generated collection-details
     * direction.
     */
    private fun openCollection(collection: DiscoverCollectionState) {
        navigate(
            DiscoverFragmentDirections.toCollectionDetails(
                collection.title,
                collection.instruments.toTypedArray()
            )
        )
    }

    private fun onInstrumentClick(
        instrumentId: Int,
        displayName: String,
        sectionName: String
    ) {
        // Analytics is recorded before the asynchronous lookup starts, so the tap is tracked even
        // if resolving the direction later fails.
        discoverAnalytics.trackInstrument(
            source = Param.Source.Section(
                name = sectionName
            ),
            instrumentName = displayName,
        )
        viewModelScope.launch {
            // Exceptions from both getIpaxExecutor and getDirectionForIKE are caught here. A null
            // direction leaves the screen as it is, with no navigation and no error state.
            runCatching {
                newOrderNavigation.getDirectionForIKE(
                    instrumentId = instrumentId,
                    executor = getExecutor.getIpaxExecutor()
                )
            }
                .onSuccess { direction -> direction?.let { navigate(it) } }
                .onFailure { error ->
                    logger.logWarningException(error)
                    // This discards any loaded content and shows the error screen, which the user
                    // leaves through reload.
                    updateState { discoverViewMapper.mapError(retirementAccountType) }
                }
        }
    }

    private fun onReloadClick() {
        // The state is set to loading first, so the UI leaves the error or content view while the
        // new fetch runs.
        updateState { discoverViewMapper.mapLoading(retirementAccountType) }
        loadDiscoverData()
    }

    private fun onSearchBarClick() {
        viewModelScope.launch {
            runCatching {
                getExecutor.getIpaxExecutor()
            }
                .onSuccess {
                    // The executor resolved just above becomes the search destination's argument.
                    navigate(SearchDirection(it))
                }
                .onFailure { error ->
                    logger.logWarningException(error)
                    updateState { discoverViewMapper.mapError(retirementAccountType) }
                }
        }
    }

    // Only the tapped section switches its selected subsection; the others stay as they are.
    private fun onSubsectionClick(
        sectionIndex: Int,
        subsectionIndex: Int
    ) {
        (currentState as? DiscoverContent)?.let { currentState ->
            updateState {
                // Taps are ignored unless the current state is DiscoverContent. For example, with
                // three sections, sectionIndex 1 and subsectionIndex 2, only sections[1] gets
                // subsectionIndex 2. A sectionIndex outside the list matches nothing, so an equal
                // copy is produced.
                currentState.copy(sections = buildList {
                    currentState.sections.forEachIndexed { index, sectionState ->
                        add(
                            if (index == sectionIndex) {
                                sectionState.copy(subsectionIndex = subsectionIndex)
                            } else sectionState
                        )
                    }
                }.toPersistentList())
            }
        }
    }

    private fun onBackClick() {
        navigate(Back)
    }
}
