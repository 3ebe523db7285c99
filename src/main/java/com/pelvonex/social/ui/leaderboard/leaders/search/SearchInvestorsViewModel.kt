/*
 * Runs an investor search driven by text input and turns each search outcome into a complete
 * screen state. Input events push the query into a store. One chain debounces the store, searches
 * only queries of at least three characters, and maps any failure to an error value. That chain is
 * then combined with the raw query so the displayed text stays current. Subscription begins when
 * the state LiveData is initialised, and a retry event tears the chain down and builds it again.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search

import android.app.Application

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.social.domain.model.investor.InvestorResult
import com.pelvonex.social.domain.usecase.leaderboard.leaders.search.SearchInvestors
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

@HiltViewModel
class SearchInvestorsViewModel @Inject constructor(
    application: Application,
    logger: ILogger,
    private val schedulersFacade: ISchedulersFacade,
    private val searchInvestors: SearchInvestors,
    private val remoteConfigUseCase: IRemoteConfigurationUseCase,
    private val investorResultViewMapper: InvestorResultViewMapper
) : BaseMviViewModel<SearchInvestorsState, SearchInvestorsEvent, SearchInvestorsEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "SocialSearchInvestorViewModel",
    initialState = SearchInvestorsState(),
    logger = logger
) {

    /**
     * Starts with an empty string, so the combined stream has a query value to pair with the
     * initial Uninitialized marker before the user types anything.
     */
    private val queryStore = BehaviorStore.createDefault("", schedulersFacade.getMainScheduler())

    // Queries shorter than 3 characters never hit the search use case
    private fun observeInvestors(): Observable<InvestorsData> =
        queryStore.debounce(
            remoteConfigUseCase.getSocialSearchThrottle(),
            TimeUnit.MILLISECONDS,
            schedulersFacade.getMainScheduler()
        )
            .filter { query -> query.length >= 3 }
            .switchMapSingle { query ->
                searchInvestors.searchInvestors(query)
                    .map<InvestorsData> { investors -> InvestorsData.Investors(investors) }
                    .doOnError { logger.logFeatureError(it, FeatureKey.SOCIAL) }
                    .onErrorReturn { InvestorsData.Error }
            }
            .startWithItem(InvestorsData.Uninitialized)

    /**
     * Returns the store itself, without debounce or filter, so every keystroke reaches the state
     * immediately.
     */
    private fun getQueryObservable(): Observable<String> {
        return queryStore
    }

    private fun publishQuery(searchQuery: String) {
        queryStore.accept(searchQuery)
    }

    private fun navigateToInvestor(investorId: Long, isMyProfile: Boolean) {
        navigationEvent.postValue(SearchInvestorsFragmentDirections.actionToInvestorProfile(investorId, isMyProfile))
    }

    /**
     * Clears the composite disposable before resubscribing, which drops whatever subscriptions it
     * held. The new chain starts again from Uninitialized.
     */
    private fun reloadData() {
        compositeDisposable.clear()
        subscribeData()
    }

    /**
     * The onError path is reached only by failures outside the per-search error mapping. It keeps
     * the rest of the state and sets isError.
     */
    private fun subscribeData() {
        Observables.combineLatest(
            observeInvestors(),
            getQueryObservable()
        ).subscribeOnBackground(
            onError = {
                logger.logFeatureError(it, FeatureKey.SOCIAL)
                updateState {
                    it.copy(isError = true)
                }
            },
            onNext = { (data, query) -> updateView(data, query) }
        )
    }

    /**
     * Each branch builds a fresh state rather than copying, so earlier results are discarded. For
     * example, after results for "abc", typing back to "ab" yields an empty list with searchQuery
     * "ab", even though the last search data still holds the "abc" results.
     */
    private fun updateView(investorsData: InvestorsData, query: String) {
        val state = when {
            query.length < 3 -> {
                SearchInvestorsState(searchQuery = query)
            }
            // This branch is hit when the combined stream first emits, and again after a retry,
            // before any search has finished.
            investorsData == InvestorsData.Uninitialized -> {
                SearchInvestorsState(searchQuery = query)
            }
            investorsData == InvestorsData.Error -> {
                SearchInvestorsState(isError = true, searchQuery = query)
            }
            investorsData is InvestorsData.Investors -> {
                SearchInvestorsState(
                    investorsList = investorResultViewMapper.mapToViewStates(
                        investorsData.investors
                    ),
                    isError = false,
                    showEmptyResultView = investorsData.investors.isEmpty(),
                    searchQuery = query
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        updateState { state }
    }

    private fun onRetryClick() {
        reloadData()
    }

    override fun onStateLiveDataInit() = subscribeData()

    fun onNewEvent(event: SearchInvestorsEvent) {
        when (event) {
            is SearchInvestorsEvent.OnRetryClick -> onRetryClick()
            is SearchInvestorsEvent.OnInvestorClick -> navigateToInvestor(
                event.investorId,
                event.isMyProfile
            )
            is SearchInvestorsEvent.OnInputChange -> publishQuery(event.searchQuery)
        }
    }

    /**
     * Investors carries a possibly empty list; an empty list sets showEmptyResultView rather than
     * isError.
     */
    sealed class InvestorsData {
        data class Investors(val investors: List<InvestorResult>) : InvestorsData()
        data object Error : InvestorsData()
        data object Uninitialized : InvestorsData()
    }
}
