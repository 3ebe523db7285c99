/*
 * Backs the instrument list shown during search. One cached fragment-data load supplies both the
 * search bar title and the list. The list is filtered by the query stream from the communicate
 * repository and combined with the ids of all instrument groups, so each row knows whether it is
 * already in a group. The result goes to LiveData along with an empty-state flag. Clicks log
 * analytics using the latest query and the current list, then emit navigation or add-to-group
 * events.
 */
package com.pelvonex.searchlegacy.ui.instruments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.ICommonAnalytics
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository
import com.pelvonex.searchlegacy.ui.SearchInstrumentsFragmentViewModel
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics
import com.pelvonex.searchlegacy.ui.instruments.adapter.SearchInstrumentItem
import com.pelvonex.searchlegacy.ui.instruments.adapter.toSearchInstrumentItem
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.extensions.nullIfBlank
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class SearchInstrumentsViewModel @Inject constructor(
    private val communicateRepository: ISearchInstrumentCommunicateRepository,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val addInstrumentAnalytics: IAddInstrumentAnalytics,
    private val instrumentLogoUseCase: IInstrumentLogoUseCase,
    private val stringFormatter: IStringFormatter,
    private val newOrderNavigation: INewOrderNavigation,
    private val commonAnalytics: ICommonAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    searchInstrumentRepository: ISearchInstrumentRepository,
    logger: ILogger
) : SearchInstrumentsFragmentViewModel(
    application,
    schedulersFacade,
    communicateRepository,
    logger
),
    ISearchInstrumentViewModel {

    /**
     * Besides feeding the UI, this list is where trackInstrumentSelected looks up an instrument's
     * category, so lookups only see what is currently displayed.
     */
    override val instrumentsLiveData = MutableLiveData<List<SearchInstrumentItem>>()
    override val addToGroupEvent = SingleLiveEvent<AddToGroupData>(logger)

    /**
     * cache() makes observeTitle and subscribeInstruments share one getFragmentData result instead
     * of each subscribing and loading separately.
     */
    private val instrumentsData = searchInstrumentRepository
        .getFragmentData(SearchInstrumentsFragmentType.INSTRUMENT_LIST)
        .cache()

    /**
     * Holds the most recent query emitted by filterInstruments. It is read only for analytics and
     * has no value until the first filter emission.
     */
    private val searchQueryStore = BehaviorStore.create<String>(schedulersFacade.getMainScheduler())

    init {
        mutableFinishEvent.value = true
        subscribeInstruments()

        observeTitle()
    }

    private fun trackInstrumentSelected(instrumentId: String) {
        // This is null until a query has been stored. A blank query is passed through nullIfBlank
        // before reaching the analytics calls.
        val searchQuery = searchQueryStore.getValueOrNull()?.nullIfBlank()
        // The category is null when the clicked id is not in the displayed list or the list has
        // not been set yet.
        val category = instrumentsLiveData.value
            ?.find { it.instrumentId == instrumentId }
            ?.category

        addInstrumentAnalytics.logOpenNewOrder(instrumentId)
        addInstrumentAnalytics.logInstrumentSearch(searchQuery)
        commonAnalytics.trackInstrumentOpen(instrumentId, category, searchQuery)
    }

    private fun observeTitle() {
        instrumentsData.subscribeOnIo(
            onSuccess = { communicateRepository.setSearchBarTitle(it.title) }
        )
    }

    private fun subscribeInstruments() {
        // When searchInstruments is null, a single empty list is emitted so the pipeline still
        // publishes a result and the empty state can show.
        instrumentsData.flatMapObservable { searchData ->
                searchData.searchInstruments?.let(communicateRepository::filterInstruments)
                    ?.map { (instruments, query) ->
                        // Remember the latest query for analytics
                        searchQueryStore.accept(query)
                        instruments
                    } ?: Observable.fromCallable { emptyList<SearchInstrument>() }
            }.combineLatestPair(
            instrumentGroupUseCase.observeAllGroups().map { groups -> groups.flatMap { it.instrumentsIds } }
        ).map { (instruments, allInIds) ->
            instruments.map { instrument ->
                instrument.toSearchInstrumentItem(
                    isAddedToGroups = instrument.legacyId in allInIds,
                    instrumentLogoUseCase = instrumentLogoUseCase,
                    stringFormatter = stringFormatter
                )
            }
        }.subscribeOnBackground(
            onNext = {
                instrumentsLiveData.value = it
                mutableEmptyVisibility.value = it.isEmpty()
            }
        )
    }

    override fun onInstrumentClicked(instrumentId: String) {
        // Analytics are logged synchronously before the direction is requested. The navigation
        // event is posted only once the direction resolves.
        trackInstrumentSelected(instrumentId)
        newOrderNavigation.getDirectionForLegacyInstrument(instrumentId)
            .subscribeOnBackground(
                onSuccess = { navigationEvent.postValue(it) }
            )
    }

    override fun setCloseKeyboardAction(closeKeyboard: () -> Unit) {
        // The keyboard is closed first, then a default TradingDirection is posted with no
        // instrument chosen.
        closeKeyboard()
        navigationEvent.postValue(TradingDirection())
    }

    override fun onAddToGroupClicked(item: SearchInstrumentItem) {
        addInstrumentAnalytics.logOpenAddToGroup(
            mapOf("Instrument" to item.instrumentName)
        )
        // Carries the instrument name and id plus the search location's content group for the
        // add-to-group screen.
        addToGroupEvent.value =
            AddToGroupData(item.instrumentName, item.instrumentId, Location.Search.contentGroup)
    }
}
