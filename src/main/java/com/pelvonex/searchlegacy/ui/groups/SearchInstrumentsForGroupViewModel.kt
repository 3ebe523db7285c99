/*
 * Backs a screen for picking instruments to add to a group. The instrument-list fragment data is
 * loaded once and shared. Its title goes to the search bar, and its instruments are filtered live
 * by the shared communicate repository into `filterLiveData` and the empty-state flag.
 * Edited-instrument selections are mirrored into `selectionState`. A row tap records analytics
 * with the last filter query, then resolves and posts a new-order direction. Closing the keyboard
 * also drops cached groups and navigates to the trading screen.
 */
package com.pelvonex.searchlegacy.ui.groups

import android.app.Application
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.monitoring.analytics.ICommonAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository
import com.pelvonex.searchlegacy.domain.usecase.IEditSearchInstrumentsListUseCase
import com.pelvonex.searchlegacy.ui.SearchInstrumentsFragmentViewModel
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics
import com.pelvonex.utils.extensions.nullIfBlank
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class SearchInstrumentsForGroupViewModel @Inject constructor(
    private val editInstrumentsListUseCase: IEditSearchInstrumentsListUseCase,
    private val searchInstrumentCommunicateRepository: ISearchInstrumentCommunicateRepository,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val newOrderNavigation: INewOrderNavigation,
    private val analytics: IAddInstrumentAnalytics,
    private val commonAnalytics: ICommonAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    searchInstrumentRepository: ISearchInstrumentRepository,
    logger: ILogger
) : SearchInstrumentsFragmentViewModel(
    application,
    schedulersFacade,
    searchInstrumentCommunicateRepository,
    logger
) {

    /**
     * `cache()` makes the title and instrument subscriptions share one repository load instead of
     * fetching the fragment data twice.
     */
    private val searchInstrumentsData =
        searchInstrumentRepository.getFragmentData(SearchInstrumentsFragmentType.INSTRUMENT_LIST).cache()

    /**
     * Holds the most recent filter query. It stays empty until the first filtered list arrives, so
     * taps before then report a null query.
     */
    private val searchQueryStore: BehaviorStore<String> = BehaviorStore.create(schedulersFacade.getMainScheduler())

    init {
        mutableFinishEvent.value = true
        subscribeChosenInstruments()
        subscribeInstruments()
        subscribeTitle()
    }

    /**
     * Runs the keyboard action at once rather than keeping it. It then invalidates the groups
     * cache so later group reads do not reuse stale groups, and moves to the trading direction.
     */
    override fun setCloseKeyboardAction(closeKeyboard: () -> Unit) {
        closeKeyboard()
        instrumentGroupUseCase.invalidateGroupsCache()
        navigationEvent.postValue(TradingDirection())
    }

    /**
     * Analytics are sent before the direction lookup. Navigation is posted only if the lookup
     * succeeds; a failure leaves the screen where it is.
     */
    fun onInstrumentRowClicked(legacyInstrumentId: String) {
        trackInstrumentSelected(legacyInstrumentId)
        newOrderNavigation.getDirectionForLegacyInstrument(legacyInstrumentId).subscribeOnBackground(
            onSuccess = {
                navigationEvent.postValue(it)
            })
    }

    private fun trackInstrumentSelected(legacyInstrumentId: String) {
        // A blank query such as "  " is reported as null, the same as no query.
        val query = searchQueryStore.getValueOrNull()?.nullIfBlank()
        // The category is null when the tapped id is not in the currently filtered list.
        val instrument = filterLiveData.value?.firstOrNull { it.legacyId == legacyInstrumentId }
        analytics.logInstrumentSearch(query)
        commonAnalytics.trackInstrumentOpen(legacyInstrumentId, instrument?.category, query)
    }

    private fun subscribeTitle() {
        searchInstrumentsData.subscribeOnIo(onSuccess = {
            searchInstrumentCommunicateRepository.setSearchBarTitle(it.title)
        })
    }

    private fun subscribeChosenInstruments() {
        editInstrumentsListUseCase.observeEditedInstruments().subscribeOnBackground(
            onNext = {
                selectionState.postValue(it)
            }
        )
    }

    private fun subscribeInstruments() {
        val instrumentsObservable = searchInstrumentsData.flatMapObservable { data ->
            val instruments = data.searchInstruments?.let {
                // Each emission pairs the filtered list with the query that produced it; only the
                // list continues downstream.
                searchInstrumentCommunicateRepository.filterInstruments(it)
                    .map {
                        // Remember the query the list was filtered with, for analytics
                        searchQueryStore.accept(it.second)
                        it.first
                    }
            }
            // If the data has no instruments, a single empty list is emitted, so the empty state
            // is shown instead of nothing.
            instruments ?: Observable.fromCallable { emptyList<SearchInstrument>() }
        }

        // Both values are posted per emission; for example, a filter that matches nothing posts
        // `[]` and sets the empty flag to true.
        instrumentsObservable.subscribeOnBackground(
            onNext = { list ->
                filterLiveData.postValue(list)
                mutableEmptyVisibility.postValue(list.isEmpty())
            }
        )
    }
}
