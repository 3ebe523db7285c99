/*
 * Drives a search screen: typed queries go into a state flow, each non-blank query waits a delay
 * taken from remote configuration, then runs a search for every retry signal, and each outcome is
 * turned into SearchState along with the current query. UI events set the query, trigger a retry,
 * or navigate back or to a new-order screen. Nothing is collected until onStarted subscribes the
 * pipeline. Because the stages use flatMapLatest and mapLatest, a newer query or configuration
 * value cancels any pending delay or search still in flight.
 */
package com.pelvonex.search.ui.main

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.search.domain.usecase.SearchInstrument
import com.pelvonex.search.exception.QueryTooLongException
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.combine
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

@HiltViewModel(assistedFactory = SearchViewModel.IFactory::class)
class SearchViewModel @AssistedInject constructor(
    @Assisted private val executor: IpaxExecutor,
    private val newOrderNavigation: INewOrderNavigation,
    private val searchInstrument: SearchInstrument,
    private val remoteConfigUseCase: IRemoteConfigurationUseCase,
    private val instrumentResultMapper: InstrumentResultMapper,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<SearchState, SearchEvent, SearchEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = SearchState(query = "", pageState = PageState.Initial),
    logger = logger,
) {

    /**
     * Outcome of one pass through the results pipeline; Init means the query was blank and no
     * search ran.
     */
    private sealed interface SearchResult {
        data object Init : SearchResult
        data class Success(val viewStates: List<InstrumentResultViewState>) : SearchResult
        data class Failure(val error: Throwable) : SearchResult
    }

    /**
     * Starts blank, so the pipeline's first result is Init until the user types.
     */
    private val queryState = MutableStateFlow("")

    // Replays one signal so the first query is searched without a retry click
    private val retrySignal = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    // Delay in milliseconds applied before each search, read from remote configuration
    private fun queryFlow(): Flow<Long> =
        remoteConfigUseCase.fetchOnboardingConfig()
            .toObservable()
            .asFlow()

    private fun onBackClick() {
        navigate(Back)
    }

    private fun navigateToNewOrder(instrumentId: Int) {
        // A null direction means no navigation happens for this instrument.
        val direction = newOrderNavigation.getDirectionForIKE(instrumentId, executor)
        direction?.let { navigate(it) }
    }

    /**
     * A blank query resets the page to Initial. A QueryTooLongException shows the Empty error
     * page. Any other error keeps the typed query and shows the Default error page.
     */
    private fun handleError(query: String, result: SearchResult.Failure) {
        when {
            query.isBlank() -> {
                logger.logWarningException(result.error)
                updateState { copy(query = "", pageState = PageState.Initial) }
            }
            result.error is QueryTooLongException ->
                updateState { copy(query = query, pageState = PageState.Error.Empty) }
            else -> {
                logger.logWarningException(result.error)
                updateState { copy(query = query, pageState = PageState.Error.Default) }
            }
        }
    }

    private fun handleSuccess(query: String, result: SearchResult.Success) {
        // The query passed in can be blank even when results exist, so such results are dropped
        // and the page goes back to Initial.
        if (query.isBlank()) {
            updateState { copy(query = "", pageState = PageState.Initial) }
        } else {
            updateState { copy(query = query, pageState = PageState.Content(result.viewStates)) }
        }
    }

    /**
     * Any exception other than cancellation becomes a Failure value, so one failed search does not end the results
     * collection.
     */
    private suspend fun performSearch(query: String): SearchResult =
        try {
            val instruments = searchInstrument.search(query, executor)
            SearchResult.Success(instruments.map(instrumentResultMapper::toViewState))
        } catch (e: CancellationException) {
            // Rethrown so that cancellation from flatMapLatest or mapLatest stops this search
            // instead of being reported as a Failure.
            throw e
        } catch (e: Exception) {
            logger.logWarningException(e)
            SearchResult.Failure(e)
        }

    private fun setQuery(query: String) {
        queryState.value = query
    }

    /**
     * Example: with a 300 ms delay, typing "a" then "ab" within 300 ms cancels the wait for "a".
     * Only "ab" is searched, once the replayed retry signal arrives after its delay.
     */
    private fun resultsFlow(): Flow<SearchResult> =
        queryFlow().flatMapLatest { delayMs ->
            queryState.flatMapLatest { query ->
                if (query.isBlank()) {
                    flowOf(SearchResult.Init)
                } else {
                    // This runs inside the per-query lambda, so a new query cancels the wait
                    // before any loading state is shown.
                    delay(delayMs)
                    // Sets Loading before every search, both the first one and later retries, so
                    // each attempt shows progress.
                    retrySignal.onEach {
                        setLoadingState()
                    }.mapLatest {
                        performSearch(query)
                    }
                }
            }
        }

    private fun retrySearch() {
        // With replay of one, this signal also becomes the replayed value that the next query's
        // subscription receives first.
        viewModelScope.launch { retrySignal.emit(Unit) }
    }

    private fun setLoadingState() {
        updateState { copy(pageState = PageState.Loading) }
    }

    private fun subscribeData() {
        // Pairs the current query with each result, so the page state is always built from the
        // text the user has now.
        combine(
            queryState,
            resultsFlow(),
        ).collectOnBackgroundInViewModelScope { (query, result) ->
            when (result) {
                SearchResult.Init -> updateState {
                    copy(
                        query = if (query.isBlank()) "" else query,
                        pageState = PageState.Initial,
                    )
                }
                is SearchResult.Failure -> handleError(query, result)
                is SearchResult.Success -> handleSuccess(query, result)
            }
        }
    }

    override fun onStarted() {
        // The query and results flows start being collected only from here.
        subscribeData()
    }

    override fun onNewEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.OnInstrumentClick -> navigateToNewOrder(event.instrumentId)
            is SearchEvent.OnQueryChanged -> setQuery(event.query)
            // Back and retry carry no data, so they are matched as objects rather than by type.
            SearchEvent.OnBackClick -> onBackClick()
            SearchEvent.OnRetryClick -> retrySearch()
        }
    }

    @AssistedFactory
    interface IFactory {
        /**
         * The executor given here is used both for searches and for building the new-order
         * direction.
         */
        fun create(executor: IpaxExecutor): SearchViewModel
    }
}
