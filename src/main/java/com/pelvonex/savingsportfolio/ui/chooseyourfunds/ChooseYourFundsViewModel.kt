/*
 * Drives a fund-picking screen in an MVI style: it loads recommended funds and the account
 * settings, combines them with the stored filters, risk range and selected fund ids, and turns
 * them into screen state through the view mapper. UI events come in through handleEvent, and each
 * is routed to a private handler that logs analytics and then either sets a navigation direction
 * or runs an Rx chain whose result replaces the state. The handlers read the current state
 * (offset, filters, selected risk range, fund items) while they build the next one. Refresh
 * compares freshly loaded filters and risk range against that state to choose between reloading
 * from the first page and reusing the items already shown.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.filters.IFiltersUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.IChooseYourFundsAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import kotlinx.coroutines.rx3.rxSingle

/**
 * The three assisted values come from IFactory at creation time and the rest are injected. The
 * screen starts with showLoading set and stays that way until the first refresh or risk change
 * replaces the state.
 */
internal class ChooseYourFundsViewModel @AssistedInject constructor(
    @Assisted("packageName") private val packageName: String,
    @Assisted("portfolioId") private val portfolioId: String?,
    @Assisted private val popDestination: PopAllocationDestination,
    private val recommendedFundsUseCase: IRecommendedFundsUseCase,
    private val analytics: IChooseYourFundsAnalytics,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val filtersUseCase: IFiltersUseCase,
    private val viewMapper: IChooseYourFundsViewMapper,
    private val fundItemsSource: IFundItemsSource,
    private val loginDataUseCase: ILoginDataUseCase,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val dispatcherProvider: DispatcherProvider,
    schedulersFacade: ISchedulersFacade,
    application: Application,
    logger: ILogger
) : BaseMviViewModel<ChooseYourFundsState, ChooseYourFundsEvent, ChooseYourFundsEffect>
(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "ChooseYourFundsViewModel",
    initialState = ChooseYourFundsState(showLoading = true),
    logger = logger
) {
    /* Actions */
    fun handleEvent(event: ChooseYourFundsEvent) {
        // Each event maps to exactly one handler, and only the add/remove, icon and risk-bar
        // events pass payload fields on.
        when (event) {
            is ChooseYourFundsEvent.OnBackClick -> {
                onBackClick()
            }
            is ChooseYourFundsEvent.OnSeeFullEtfListClick -> {
                onSeeFullEtfListClick()
            }
            is ChooseYourFundsEvent.OnNextButtonClick -> {
                onNextButtonClick()
            }
            is ChooseYourFundsEvent.OnLinkManagePortfolioClick -> {
                onLinkManagePortfolioClick()
            }
            is ChooseYourFundsEvent.OnFundRowAddRemoveButtonClick -> {
                onFundAddRemoveButtonClick(event.fundItem)
            }
            is ChooseYourFundsEvent.OnFundIconClick -> {
                onFundIconClick(event.fundId, event.category)
            }
            is ChooseYourFundsEvent.OnRiskBarValueChange -> {
                onRiskBarValueChange(event.range)
            }
            is ChooseYourFundsEvent.OnRiskBarIconClick -> {
                onRiskBarIconClick()
            }
            is ChooseYourFundsEvent.OnFiltersClick -> {
                navigateToFilters()
            }
            is ChooseYourFundsEvent.OnFiltersResetClick -> {
                resetFilters()
            }
            is ChooseYourFundsEvent.OnShowMoreClick -> {
                onShowMoreClick()
            }
            is ChooseYourFundsEvent.OnRefreshChosenFunds -> {
                refreshChosenFunds()
            }
        }
    }

    /* Sequences */
    private data class ChooseYourFundsData(
        val funds: List<Fund>,
        val accountCurrency: String,
        val selectedFundsIds: List<String>,
        val filters: Filters,
        val defaultFilters: Filters,
        val riskRange: IntRange,
        val filteredItemsTotalSize: Int
    )

    /**
     * True when the loaded values differ from those already in state. That means the list shown
     * was built for other criteria and must be reloaded from offset 0.
     */
    private fun isFilterOrRiskChanged(filters: Filters, riskRange: IntRange): Boolean =
        filters != getState().filters || riskRange != getState().selectedRiskRange

    /**
     * For example, after a fund is added elsewhere with filters unchanged, the else branch keeps
     * every page already loaded and only refreshes the selection flags. A filter change instead
     * fetches a single fresh first page.
     */
    private fun loadRecommendedFunds(
        funds: List<Fund>,
        accountCurrency: String,
        selectedFundsIds: List<String>,
        filters: Filters,
        riskRange: IntRange
    ): Single<List<FundItem>> =
        if (isFilterOrRiskChanged(filters, riskRange)) {
            fundItemsSource
                .loadFundItems(
                    funds = funds,
                    accountCurrency = accountCurrency,
                    offset = 0,
                    range = riskRange,
                    filters = filters,
                    packageName = packageName
                )
                .map { fundItems -> fundItems.markSelected(selectedFundsIds) }
        } else {
            Single.fromCallable { getState().fundItems.markSelected(selectedFundsIds) }
        }

    /**
     * Each item's isAddedToPortfolio is rewritten from membership in the persisted id list,
     * whatever it was before.
     */
    private fun List<FundItem>.markSelected(selectedFundsIds: List<String>): List<FundItem> =
        map { fundItem -> fundItem.copy(isAddedToPortfolio = selectedFundsIds.contains(fundItem.id)) }

    /**
     * Pairs the page with the total count for the same risk range and the filters currently in
     * state. The mapper gets both the items and the figure for the full filtered list.
     */
    private fun loadFundsPage(
        offset: Int,
        riskRange: IntRange,
        funds: List<Fund>,
        accountCurrency: String
    ): Single<Pair<List<FundItem>, Int>> =
        fundItemsSource
            .loadFundItems(
                funds = funds,
                accountCurrency = accountCurrency,
                offset = offset,
                range = riskRange,
                filters = getState().filters,
                packageName = packageName
            )
            .map { fundItems ->
                fundItems to fundItemsSource.countFilteredFunds(
                    funds = funds,
                    accountCurrency = accountCurrency,
                    range = riskRange,
                    filters = getState().filters
                )
            }

    /**
     * Emits only when both sources succeed, and an error from either fails the pair.
     */
    private fun fundsAndAccountCurrency(): Single<Pair<List<Fund>, String>> =
        Singles.zip(
            recommendedFundsUseCase.getRecommendedFunds(),
            loginDataUseCase.getSettings().map { it.currency }
        )

    /**
     * Fires only on the false-to-true transition, so adding more funds while already over the
     * limit is tracked once. It must run before updateState, because it reads the previous state.
     */
    private fun trackMaxInstrumentsExceededChange(newState: ChooseYourFundsState) {
        if (newState.maxInstrumentsExceeded && !getState().maxInstrumentsExceeded) {
            analytics.trackMaxInstrumentsExceeded()
        }
    }

    private fun navigateToPortfolio() {
        navigationEvent.value =
            when (!portfolioId.isNullOrBlank()) {
                true -> {
                    ChooseYourFundsFragmentDirections
                        .actionToChangeAllocation(
                            portfolioId!!.toInt(), popDestination
                        )
                }

                false -> {
                    ChooseYourFundsFragmentDirections.actionNoArgs()
                }
            }

    }

    private fun navigateToFilters() {
        analytics.trackFiltersClick()
        navigationEvent.value =
            ChooseYourFundsFragmentDirections.actionToFiltersFragment(popDestination = popDestination, portfolioId = portfolioId)
    }

    private fun refreshChosenFunds() {
        // Full rebuild: load raw data, derive the item list, then build the whole state. The
        // offset is reset to 0 when filters or risk changed, and otherwise kept so paging
        // continues. Any error replaces the entire state with one that only shows the error.
        loadRawData()
                .flatMap { data ->
                    loadRecommendedFunds(data.funds, data.accountCurrency, data.selectedFundsIds, data.filters, data.riskRange)
                        .map { viewState ->
                            viewMapper.buildState(
                                selectedFundsIds = data.selectedFundsIds,
                                maxSelectedFundsLimit = savingsPortfolioUseCase.maxPortfolioInstruments,
                                packageName = packageName,
                                selectedRiskRange = data.riskRange,
                                fundItems = viewState,
                                filters = data.filters,
                                areFiltersDefault = data.filters == data.defaultFilters,
                                filteredItemsTotalSize = data.filteredItemsTotalSize,
                                offset = if (isFilterOrRiskChanged(data.filters, data.riskRange)) 0 else getState().offset
                            )
                        }
                }.subscribeOnIo(
            onSuccess = { newState -> updateState { newState } },
            onError = { error ->
                logger.logWarningException(error)
                analytics.trackError()
                updateState { ChooseYourFundsState(showError = true) }
            }
        )
    }

    /**
     * Runs in two stages, because the filters and the risk range need the funds and the account
     * from the first zip. The account number keys the stored risk range, and the currency gives
     * the default filters. areFiltersDefault in refresh is later derived by comparing the stored
     * filters with these defaults.
     */
    private fun loadRawData(): Single<ChooseYourFundsData> =
        Singles.zip(
            recommendedFundsUseCase.getRecommendedFunds(),
            loginDataUseCase.getSettings()
        ).flatMap { (funds, userDetail) ->
            Singles.zip(
                recommendedFundsUseCase.getRecommendedFundIds(),
                filtersUseCase.getFilters(funds = funds, account = userDetail),
                filtersUseCase.getRiskRange(accountId = userDetail.number)
            ) { selectedFundsIds, filters, riskRange ->
                ChooseYourFundsData(
                    funds = funds,
                    accountCurrency = userDetail.currency,
                    selectedFundsIds = selectedFundsIds,
                    filters = filters,
                    defaultFilters = filtersUseCase.getFiltersForCurrency(funds, userDetail.currency),
                    riskRange = riskRange,
                    filteredItemsTotalSize = fundItemsSource.countFilteredFunds(
                        funds, userDetail.currency, riskRange, filters
                    )
                )
            }
        }

    private fun resetFilters() {
        analytics.trackFiltersResetClick()
        // Writes the currency's default filters first and then the default risk range, chained
        // with andThen so the second write waits for the first.
        val resetFlow = Singles.zip(
            recommendedFundsUseCase.getRecommendedFunds(),
            loginDataUseCase.getSettings()
        ).map { (funds, userDetail) ->
            filtersUseCase.getFiltersForCurrency(funds, userDetail.currency)
        }.flatMapCompletable { filtersUseCase.setFilters(it) }
            .andThen(filtersUseCase.setRiskRange(filtersUseCase.getDefaultRiskRange()))
        // Refresh starts only after both writes complete. It then sees the state's filters differ
        // from the stored ones and reloads from the first page.
        resetFlow.subscribeOnIo(
            onSuccess =  { refreshChosenFunds() }
            )
    }

    /**
     * Whether to add or remove is decided by the persisted selection ids, not by the item's
     * isAddedToPortfolio flag, which may be stale.
     */
    private fun onFundAddRemoveButtonClick(fundItem: FundItem) {
        recommendedFundsUseCase.getRecommendedFundIds().subscribeOnIo(
            onSuccess = { selectedFundsIds ->
                if (!selectedFundsIds.contains(fundItem.id)) {
                    analytics.trackFundAdded(fundItem.id)
                    recommendedFundsUseCase.selectFund(fundItem.id)
                } else {
                    analytics.trackFundRemoved(fundItem.id)
                    recommendedFundsUseCase.removeFund(fundItem.id)
                }
                updateStateAfterAddRemoveButtonClick(fundItem)
            }
        )
    }

    private fun onFundIconClick(fundId: String, category: String) {
        analytics.trackFundIconClick(fundId, category)
        // rxSingle turns the suspend lookup into a Single on the io dispatcher. The direction is
        // delivered with postValue, whereas the synchronous handlers assign value directly.
        rxSingle(dispatcherProvider.io) {
            instrumentInfoNavigation.getInstrumentInfoDirection(fundId)
        }.subscribeOnIo(
            onSuccess = { directions -> navigationEvent.postValue(directions) }
        )
    }

    private fun onLinkManagePortfolioClick() {
        analytics.trackManagePortfolioClick()
        navigateToPortfolio()
    }

    /**
     * Shares its navigation with the manage-portfolio link and differs only in the analytics event
     * sent.
     */
    private fun onNextButtonClick() {
        analytics.trackNextButtonClick()
        navigateToPortfolio()
    }

    private fun onRiskBarIconClick() {
        analytics.trackRiskBarIconClick()
        navigationEvent.value = ChooseYourFundsFragmentDirections.actionNoArgsAlt()
    }

    private fun onRiskBarValueChange(range: IntRange) {
        analytics.trackRiskBarValueChange(range)
        // Persists the range first. andThen in the subscription delays loading the new first page
        // until the write finishes, so later refreshes read the same range.
        val rxCompletable = filtersUseCase.setRiskRange(range)
        // Always requests offset 0 with the new range, and the mapper merges the items and total
        // into the current state.
        val newStateSource =
            fundsAndAccountCurrency()
                .flatMap { (funds, accountCurrency) ->
                    loadFundsPage(0, range, funds, accountCurrency)
                }.map { (newFundItems, filteredItemsTotalSize) ->
                    viewMapper.withRange(getState(), range, newFundItems, filteredItemsTotalSize)
                }
        rxCompletable.andThen(newStateSource).subscribeOnIo(onSuccess = { newState ->
                updateState { newState }
            })
    }

    private fun onSeeFullEtfListClick() {
        analytics.trackSeeFullEtfListClick()
        navigationEvent.value =
            ChooseYourFundsFragmentDirections.actionToChooseYourFundsFullList(popDestination, portfolioId)
    }

    private fun onBackClick() {
        analytics.trackBackClick()
        navigationEvent.value = Back
    }

    private fun onShowMoreClick() {
        // Requests the offset one past the state's current value, using the selected risk range
        // and the filters in state. For example, a state offset of 2 fetches offset 3, so the
        // offset advances by one per request.
        fundsAndAccountCurrency()
                    .flatMap { (funds, accountCurrency) ->
                        loadFundsPage(getState().offset + 1, getState().selectedRiskRange, funds, accountCurrency)
                    }.map { (newFundItems, filteredItemsTotalSize) ->
                        viewMapper.withFundItems(getState(), newFundItems, filteredItemsTotalSize)
                    }.subscribeOnIo(
            onSuccess = { newState -> updateState { newState } }
        )
    }

    private fun updateStateAfterAddRemoveButtonClick(
        fundItem: FundItem
    ) {
        // The tracking in doOnSuccess runs before onSuccess applies the state, so it still
        // compares against the pre-click state.
        recommendedFundsUseCase
                    .getRecommendedFundIds()
                    .map { selectedFundsIds ->
                        viewMapper.withSelectedFund(getState(), fundItem, selectedFundsIds)
                    }.doOnSuccess { newState ->
                        trackMaxInstrumentsExceededChange(newState)
                    }.subscribeOnIo(
            onSuccess = { newState -> updateState { newState } }
        )
    }
    /* Factory */
    @AssistedFactory
    interface IFactory {

        fun create(
            @Assisted("packageName") packageName: String,
            @Assisted("portfolioId") portfolioId: String?,
            popDestination: PopAllocationDestination
        ): ChooseYourFundsViewModel
    }
}
