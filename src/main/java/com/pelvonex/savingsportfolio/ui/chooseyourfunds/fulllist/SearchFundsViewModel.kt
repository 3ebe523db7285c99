/*
 * Drives a fund search screen: it loads the recommended funds together with the ids already
 * chosen, turns them into screen content, filters that content by search text, adds or removes
 * funds, and navigates onward. UI events arrive through handleEvent, which passes each one to a
 * private handler. The selectedFunds store keeps the full, unfiltered list of fund items, while
 * the Content state holds only the items that match the current query. Search and add/remove both
 * read from that store, so a load must have produced Content before they can work.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.ISearchFundsAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.rx3.rxSingle

internal class SearchFundsViewModel @AssistedInject constructor(
    @Assisted("portfolioId") private val portfolioId: String,
    @Assisted("packageName") private val packageName: String,
    private val analytics: ISearchFundsAnalytics,
    private val recommendedFundsUseCase: IRecommendedFundsUseCase,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val viewMapper: ISearchFundsViewMapper,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val dispatcherProvider: DispatcherProvider,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) :
    BaseMviViewModel<SearchFundsState, SearchFundsEvent, SearchFundsEffect>(
        application = application,
        schedulersFacade = schedulersFacade,
        initialState = SearchFundsState.Loading,
        logger = logger
    ) {
    /**
     * Holds the unfiltered fund list from the last load, with each item's added flag kept in step
     * by toggleFundInList; search and toggle read its current value directly.
     */
    private val selectedFunds: BehaviorStore<ImmutableList<FundItem>> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())

    /**
     * OnRefreshChosenFunds is the only event that loads data, so the screen stays in Loading until
     * the UI sends it.
     */
    fun handleEvent(event: SearchFundsEvent) {
        when (event) {
            is SearchFundsEvent.OnRefreshChosenFunds -> loadData()
            is SearchFundsEvent.OnSearchTextChange -> onSearchTextChange(event.text)
            is SearchFundsEvent.OnFundRowAddRemoveButtonClick -> onFundAddRemoveClick(event.fundItem)
            is SearchFundsEvent.OnFundIconClick -> onFundIconClick(event.fundId, event.category)
            is SearchFundsEvent.OnLinkManagePortfolioClick -> onManagePortfolioClick()
            is SearchFundsEvent.OnNextButtonClick -> onNextButtonClick()
            is SearchFundsEvent.OnBackClick -> onBackClick()
        }
    }

    private fun onBackClick() {
        with(analytics) { trackBackClick() }
        navigationEvent.value = Back
    }

    /**
     * Zips the funds with the selected ids so mapping runs only once both have arrived; on failure
     * it logs the error, tracks it and switches to Error.
     */
    private fun loadData() {
        val single =
            recommendedFundsUseCase.getRecommendedFunds()
                .zipWith(recommendedFundsUseCase.getRecommendedFundIds())
                .map { (instruments, fundIds) ->
                    with(viewMapper) {
                        mapToContent(
                            funds = instruments,
                            selectedFundsIds = fundIds,
                            packageName = packageName,
                            maxSelectedFunds = savingsPortfolioUseCase.maxPortfolioInstruments,
                            minSelectedFunds =
                                savingsPortfolioUseCase.minPortfolioInstruments
                        )
                    }
                }
                .map { content ->
                    // The store keeps the full list, the state shows it filtered by the current query
                    val fundItems = content.fundItems
                    // On a refresh while Content is shown, the query already typed is applied
                    // again, so the list does not fall back to unfiltered; from Loading or Error
                    // the fresh content is used unchanged. For example, with "bond" typed, a
                    // refresh shows only the new items that match "bond".
                    val currentState = getState()
                    val updatedContent =
                        if (currentState is SearchFundsState.Content) {
                            content.copy(
                                fundItems =
                                    viewMapper.filterFunds(content.fundItems, currentState.searchQuery),
                                searchQuery = currentState.searchQuery
                            )
                        } else {
                            content
                        }
                    // The first value goes to the store unfiltered, and the second becomes the
                    // state.
                    fundItems to updatedContent
                }

        single.subscribeOnIo(
            onError = {
                logger.logWarningException(it)
                analytics.trackFundsLoadingFails()
                updateState { SearchFundsState.Error }
            },
            onSuccess = { (fundItems, content) ->
                selectedFunds.accept(fundItems)
                updateState { content }
            }
        )
    }

    /**
     * Filtering always starts from the store's full list and not from the items on screen, so
     * deleting characters widens the results again; outside Content the text is ignored.
     */
    private fun onSearchTextChange(text: String) {
        if (getState() is SearchFundsState.Content) {
            updateState { currentState ->
                currentState as SearchFundsState.Content
                currentState.copy(
                    fundItems =
                        viewMapper.filterFunds(selectedFunds.getValue(), text),
                    searchQuery = text
                )
            }
        }
    }

    private fun onFundAddRemoveClick(fundItem: FundItem) {
        // Removals report only the fund id, while additions also report the query when one is
        // non-blank.
        if (fundItem.isAddedToPortfolio) {
            with(analytics) {
                trackRemoveFundClick(fundItem.id)
            }
            recommendedFundsUseCase.removeFund(fundItem.id)
        } else {
            (getState() as? SearchFundsState.Content)?.searchQuery?.takeIf { it.isNotBlank() }?.let {
                analytics.trackSearchFundInputAndAddFundClick(it)
            }

            with(analytics) {
                trackAddFundClick(fundItem.id)
            }

            recommendedFundsUseCase.selectFund(fundItem.id)
        }
        // Runs after the select or remove call, so the ids are read again only once the change has
        // been issued.
        setIsAddedToPortfolioAndUpdateFundItems(fundItem)
    }

    /**
     * Reads the selected ids again and has the mapper rebuild the content for the clicked item. It
     * pairs that content with the store list in which the clicked fund's flag is flipped, and
     * applies both together on success.
     */
    private fun setIsAddedToPortfolioAndUpdateFundItems(fundItem: FundItem) {
        val single =
            recommendedFundsUseCase.getRecommendedFundIds()
                .map { selectedFundsIds ->
                    val currentState = getState() as SearchFundsState.Content
                    viewMapper.updateContent(
                        state =
                            currentState,
                        selectedFundItem = fundItem,
                        selectedFundsIds = selectedFundsIds,
                        maxSelectedFunds = savingsPortfolioUseCase.maxPortfolioInstruments,
                        minSelectedFunds =
                            savingsPortfolioUseCase
                                .minPortfolioInstruments
                    ) to toggleFundInList(fundItem.id)
                }
                .doOnSuccess { (updatedState, _) ->
                    trackLoadedContent(updatedState)
                }

        single.subscribeOnBackground(
            onSuccess = { (updatedState, fundItems) ->
                selectedFunds.accept(fundItems)
                updateState { updatedState }
            }
        )
    }

    /**
     * Runs in doOnSuccess before updateState, so getState still returns the previous state. The
     * event fires only on a transition: going from false to true tracks it once, and staying at
     * true tracks nothing.
     */
    private fun trackLoadedContent(state: SearchFundsState.Content) {
        if (state.maxInstrumentsExceeded &&
            getState() is SearchFundsState.Content &&
            (getState() as SearchFundsState.Content).maxInstrumentsExceeded.not()
        ) {
            analytics.trackMaxFundsExceeded()
        }
    }

    /**
     * Flips the flag only on the item with a matching id; if no item matches, the result is an
     * unchanged copy.
     */
    private fun toggleFundInList(fundId: String): ImmutableList<FundItem> {
        val updatedList =
            selectedFunds.getValue().map {
                if (it.id == fundId) {
                    it.copy(isAddedToPortfolio = !it.isAddedToPortfolio)
                } else {
                    it
                }
            }

        return updatedList.toImmutableList()
    }

    private fun onNextButtonClick() {
        with(analytics) { trackNextButtonClick() }
        navigateToAllocation()
    }

    private fun onManagePortfolioClick() {
        with(analytics) { trackSearchFundScreenLinkClick() }
        navigateToAllocation()
    }

    /**
     * A blank portfolioId takes actionOnly. Any other value is parsed with toInt for the
     * change-allocation route, with Back given as the destination to pop to, so non-blank ids must
     * be numeric strings.
     */
    private fun navigateToAllocation() {
        navigationEvent.value =
            if (portfolioId.isBlank()) {
                SearchFundsFragmentDirections.actionOnly()
            } else {
                SearchFundsFragmentDirections.toChangeAllocation(
                    portfolioId.toInt(),
                    PopAllocationDestination.Back
                )
            }
    }

    private fun onFundIconClick(fundId: String, category: String) {
        with(analytics) { trackExpandFundClick(fundId, category) }

        // Resolves the direction inside a coroutine on the io dispatcher, wrapped as a Single.
        // postValue hands the result to the main thread, so it works whichever thread delivers it.
        rxSingle(dispatcherProvider.io) {
            instrumentInfoNavigation.getInstrumentInfoDirection(fundId)
        }.subscribeOnIo(
            onSuccess = { navigationDestination ->
                navigationEvent.postValue(navigationDestination)
            }
        )
    }

    @AssistedFactory
    interface IFactory {
        fun create(
            @Assisted("portfolioId") portfolioId: String,
            @Assisted("packageName") packageName: String,
        ): SearchFundsViewModel
    }
}
