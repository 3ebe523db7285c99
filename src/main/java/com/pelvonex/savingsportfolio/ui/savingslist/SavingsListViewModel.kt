/*
 * Runs the savings portfolio list screen: it turns list events into navigation and keeps a state
 * stream built from the portfolio list and the account currency. The list stream is started when
 * the state is first observed, and Reload restarts it without the seed list. A click on a
 * portfolio's notification link first loads that portfolio and checks whether recurring payments
 * are on. It then picks a top-up, investing-method, rebalance or error destination. While a link
 * is being resolved, a shared boolean flag blocks further link clicks and is passed into each
 * mapped state. Back navigation reads and pops the last deeplink entry in a coroutine.
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IRecurringPaymentsEnabledUseCase
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.DeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.GetDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.PopLastDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.rebalance.IRebalanceUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingslist.ISavingsListUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.model.TopUpDestination
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.GetTopUpDestination
import com.pelvonex.savingsportfolio.exception.CannotGetInstrumentsToRebalance
import com.pelvonex.savingsportfolio.ui.baseportfolio.ContentNotificationDestination
import com.pelvonex.savingsportfolio.ui.savingslist.analytics.ISavingsListAnalytics
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import java.math.BigDecimal
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle

/**
 * Starts in Content() when a list was passed in, so cached data is shown at once, and in Loading
 * when no list was passed.
 */
internal class SavingsListViewModel @AssistedInject constructor(
    @Assisted private val portfolioList: SavingsPortfolioList?,
    private val savingsListUseCase: ISavingsListUseCase,
    private val savingsListViewMapper: ISavingsListViewMapper,
    private val loginDataUseCase: ILoginDataUseCase,
    private val recommendedFundsUseCase: IRecommendedFundsUseCase,
    private val rebalanceUseCase: IRebalanceUseCase,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val getTopUpDestination: GetTopUpDestination,
    private val recurringPaymentsEnabledUseCase: IRecurringPaymentsEnabledUseCase,
    private val statusBarRepo: IStatusBarRepo,
    private val savingsListAnalytics: ISavingsListAnalytics,
    private val getDeeplinkEntry: GetDeeplinkEntry,
    private val popLastDeeplinkEntry: PopLastDeeplinkEntry,
    private val dispatcherProvider: DispatcherProvider,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<
    SavingsListState,
    SavingsListEvent,
    SavingsListEffect
>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "SavingsListViewModel",
    initialState = portfolioList?.let { SavingsListState.Content() } ?: SavingsListState.Loading,
    logger = logger,
) {
    // true while a notification link is being resolved
    private val behaviorStore = BehaviorStore.createDefault(false, schedulersFacade.getIoScheduler())

    // Sets the status bar screen, then subscribes with the list passed in, so any seed list is
    // emitted before the use case's own updates.
    override fun onStateLiveDataInit() {
        statusBarRepo.setScreenState(ScreenState.Savings)
        subscribeToSavingsPortfolioList(portfolioList)
    }

    // Sends each event type to its own handler.
    fun onNewEvent(viewEvent: SavingsListEvent) = when (viewEvent) {
        is SavingsListEvent.OnSavingsPortfolioItemClick -> {
            onSavingsPortfolioItemClick(portfolioId = viewEvent.portfolioId)
        }
        is SavingsListEvent.OnSavingsPortfolioNotificationItemClick -> {
            onSavingsPortfolioLinkItemClick(destination = viewEvent.destination)
        }
        is SavingsListEvent.OnCreateNewSavingsPortfolioClick -> onCreateNewSavingsPortfolioClick()
        is SavingsListEvent.OnReloadClick -> onReloadClick()
        is SavingsListEvent.OnBackClick -> onBackClick()
    }

    // A failed feature-flag lookup is logged and read as false, so a top-up link then goes to the
    // plain top-up destination instead of failing.
    private fun checkRecurringPaymentsFeatureAvailability(): Single<Boolean> {
        return rxSingle(dispatcherProvider.io) {
            recurringPaymentsEnabledUseCase.isRecurringPaymentsEnabled(Feature.SAVINGS_PORTFOLIO)
        }
            .doOnError(logger::logWarningException)
            .onErrorReturnItem(false)
    }

    // Takes the currency from the account settings for every call, so each caller gets a fresh
    // lookup.
    private fun getAccountCurrency(): Single<String> {
        return loginDataUseCase.getSettings()
            .map(Account::currency)
    }

    // zipWith needs both the order candidates and the currency, so either one failing ends in
    // onErrorReturn. The result never fails for those errors: a CannotGetInstrumentsToRebalance
    // error opens the rebalance-not-possible sheet, and any other error is logged and opens the
    // error screen.
    private fun getRebalancePortfolioDestination(portfolioId: Int): Single<NavDirections> {
        return rebalanceUseCase.getOrderCandidates(portfolioId)
            .zipWith(getAccountCurrency())
            .map { (orderCandidates, accountCurrency) ->
                SavingsListFragmentDirections.toRebalance(
                    portfolioId,
                    orderCandidates.toTypedArray(),
                    accountCurrency,
                    false
                )
            }.onErrorReturn { error ->
                when (error) {
                    is CannotGetInstrumentsToRebalance -> {
                        // This case is counted as a rebalance that can't be done, not as an
                        // unknown error.
                        savingsListAnalytics.trackRebalanceNotPossible()
                        SavingsListFragmentDirections.toRebalanceNotPossibleBottomSheet(portfolioId)
                    }
                    else -> {
                        // Errors that are not the known rebalance case are logged and counted as
                        // unknown errors.
                        logger.logWarningException(error)
                        savingsListAnalytics.trackUnknownError()
                        SavingsListFragmentDirections.toErrorFragment("")
                    }
                }
            }
    }

    // Maps each TopUpDestination subtype to its screen and passes PopTopUpDestination.Back to
    // both. Errors from execute are not caught here and reach the caller's onError.
    private fun getTopUpPortfolioDestination(portfolioId: Int): Single<NavDirections> {
        return getTopUpDestination.execute(portfolioId).map {
            when (it) {
                is TopUpDestination.TopUpPortfolio ->
                    SavingsListFragmentDirections.toTopUpPortfolio(it.portfolioId, PopTopUpDestination.Back)
                is TopUpDestination.TopUpSavingsPortfolio ->
                    SavingsListFragmentDirections.toTopUpSavingsPortfolio(it.portfolioId, PopTopUpDestination.Back)
            }
        }
    }

    // The analytics event is sent at once, but navigation to the fund picker waits until
    // confirmRecommendedFunds succeeds.
    private fun onCreateNewSavingsPortfolioClick() {
        savingsListAnalytics.trackCreateNewPortfolio()
        recommendedFundsUseCase.confirmRecommendedFunds().subscribeOnIo(
            onSuccess = {
                navigationEvent.postValue(
                    SavingsListFragmentDirections.toChooseYourFunds(PopAllocationDestination.Back)
                )
            }
        )
    }

    // Clears compositeDisposable and shows Loading before subscribing again with null. The new
    // stream then has no seed list and waits for the use case alone.
    private fun onReloadClick() {
        savingsListAnalytics.trackRefresh()
        compositeDisposable.clear()
        updateState { SavingsListState.Loading }
        subscribeToSavingsPortfolioList(null)
    }

    // Tracks the click and then sends the portfolio's overview as a navigation event.
    private fun onSavingsPortfolioItemClick(portfolioId: Int) {
        savingsListAnalytics.trackPortfolioClick(portfolioId)
        navigationEvent.value = SavingsListFragmentDirections.toSavingsOverview(portfolioId)
    }

    // Turns a notification link into one navigation target. Example: for a TopUpPortfolio link
    // with recurring payments on, the target is the investing-method chooser for the loaded
    // portfolio's id. With them off, the target comes from getTopUpPortfolioDestination.
    private fun onSavingsPortfolioLinkItemClick(
        destination: ContentNotificationDestination,
    ) {
        // Ignores the click while an earlier link is still being resolved.
        if (behaviorStore.getValue()) return
        // Analytics are sent before the portfolio request, so a click counts even if resolution
        // later fails.
        trackNotificationClick(destination)

        val linkingAccountDestination =
            savingsPortfolioUseCase.getSavingsPortfolio(destination.portfolioId)
                .doOnSubscribe {
                    // The flag is raised only when the chain is subscribed. The spinner is shown
                    // only in Content, and Loading or Error states are left as they are.
                    behaviorStore.accept(true)
                    updateState { state ->
                        when (state) {
                            is SavingsListState.Content -> {
                                state.copy(showLoading = true)
                            }
                            else -> {
                                state
                            }
                        }
                    }
                }
                .flatMap { portfolio ->
                    checkRecurringPaymentsFeatureAvailability().map { isAvailable -> portfolio to isAvailable }
                }
                .flatMap { (portfolio, isCyclicPaymentsFeatureAvailable) ->
                    when (destination) {
                        is ContentNotificationDestination.TopUpPortfolio -> {
                            // With recurring payments on, the user picks an investing method.
                            // Otherwise the top-up screen the free margin allows comes next.
                            if (isCyclicPaymentsFeatureAvailable) {
                                Single.fromCallable {
                                    SavingsListFragmentDirections.toChooseInvestingMethod(
                                        portfolio.portfolioId
                                    )
                                }
                            } else {
                                // Errors from the top-up lookup are not mapped here and reach the
                                // onError handler below.
                                getTopUpPortfolioDestination(portfolio.portfolioId)
                            }
                        }
                        is ContentNotificationDestination.Rebalance -> {
                            // The rebalance branch uses the id from the notification, not from the
                            // loaded portfolio.
                            getRebalancePortfolioDestination(destination.portfolioId)
                        }
                    }
                }
                .doFinally(::hideLoadingAfterLink)

        // Errors from loading the portfolio or the top-up lookup are logged here and open the
        // error screen. doFinally resets the flag and the spinner on success, error or disposal.
        linkingAccountDestination.subscribeOnBackground(
            onError = { error ->
                logger.logWarningException(error)
                savingsListAnalytics.trackUnknownError()
                navigationEvent.postValue(
                    SavingsListFragmentDirections.toErrorFragment("")
                )
            },
            onSuccess = navigationEvent::postValue
        )
    }

    // A non-null list both seeds the stream with startWithItem and sets the boolean passed to
    // observeSavingsPortfolioList.
    private fun subscribeToSavingsPortfolioList(portfolioList: SavingsPortfolioList?) {
        val savingsListObservable = savingsListUseCase
            .observeSavingsPortfolioList(portfolioList != null)
            .let { if (portfolioList != null) it.startWithItem(portfolioList) else it }

        // combineLatestPair emits nothing until the currency arrives, then emits again on each new
        // list. A null currency makes checkNotNull throw, which ends in the Error state.
        // isLinkItemClick is the flag's value when each item is mapped.
        savingsListObservable
            .combineLatestPair(getAccountCurrency().toObservable())
            .map { (portfolioList, accountCurrency) ->
                savingsListViewMapper.toSavingsListState(
                    savingsPortfolios = portfolioList.portfolioList,
                    maxPortfolioNumber = portfolioList.maxPortfolioNumber,
                    currency = checkNotNull(accountCurrency),
                    isLinkItemClick = behaviorStore.getValue(),
                )
            }
            .doOnNext(::trackStateChanges)
            .subscribeOnBackground(
                onError = { error ->
                    logger.logWarningException(error)
                    savingsListAnalytics.trackUnknownError()
                    updateState { SavingsListState.Error }
                },
                onNext = { newState ->
                    updateState { newState }
                }
            )
    }

    // Each notification type has its own analytics event.
    private fun trackNotificationClick(destination: ContentNotificationDestination) {
        when (destination) {
            is ContentNotificationDestination.TopUpPortfolio -> {
                savingsListAnalytics.trackTopUp()
            }
            is ContentNotificationDestination.Rebalance -> {
                savingsListAnalytics.trackConsiderRebalance()
            }
        }
    }

    // Runs in doOnNext, before updateState, so getState() still holds the previous state.
    // Comparing it with initialState limits these analytics to the first mapped state.
    private fun trackStateChanges(state: SavingsListState) {
        val isOnFirstLoad = getState() == this.initialState

        if (isOnFirstLoad) {
            (state as? SavingsListState.Content)?.bottomNotificationContent?.let {
                // A non-empty bottom notification on first load is counted as the
                // maximum-portfolios error.
                if (it.isNotEmpty()) savingsListAnalytics.trackMaxPortfoliosError()
            }
            (state as? SavingsListState.Content)?.savingsPortfoliosViewState?.let { portfolios ->
                if (portfolios.isNotEmpty()) {
                    // return@let leaves after the first Rebalance item, so bad allocation is
                    // counted at most once per state, however many portfolios need a rebalance.
                    portfolios.forEach { portfolio ->
                        if (portfolio.contentNotificationDestination is ContentNotificationDestination.Rebalance) {
                            savingsListAnalytics.trackBadAllocationError()
                            return@let
                        }
                    }
                }
            }
        }
    }

    // Example: with no deeplink entry the screen just goes Back. With Onboarding, Overview or
    // InvestmentPlansList, the entry is popped and the savings list action opens.
    private fun onBackClick() {
        viewModelScope.launch {
            // runCatching plus mapCatching also catches errors thrown by popLastDeeplinkEntry, and
            // those take the logged Back path.
            runCatching { getDeeplinkEntry() }
                .mapCatching {
                    when (it) {
                        null -> Back
                        DeeplinkEntry.Onboarding,
                        DeeplinkEntry.Overview,
                        DeeplinkEntry.InvestmentPlansList -> {
                            popLastDeeplinkEntry.popLastDeeplinkEntry()
                            SavingsListFragmentDirections.toSavingsListAction()
                        }
                    }
                }
                .onSuccess {
                    navigationEvent.postValue(it)
                }
                .onFailure {
                    // rethrows if the coroutine was cancelled
                    ensureActive()
                    // Any other failure is logged and still navigates Back, so the user is never
                    // stuck.
                    logger.logWarningException(it)
                    navigationEvent.postValue(Back)
                }
        }
    }

    // Lowers the flag before updating state, so later mapped states see isLinkItemClick as false.
    // The spinner is cleared only in Content.
    private fun hideLoadingAfterLink() {
        behaviorStore.accept(false)
        updateState { state ->
            when (state) {
                is SavingsListState.Content -> {
                    state.copy(showLoading = false)
                }
                else -> {
                    state
                }
            }
        }
    }

    // Dagger assisted factory: the caller supplies the possibly null seed list, and the graph
    // provides every other dependency.
    @AssistedFactory
    internal interface IFactory {
        fun create(portfolioList: SavingsPortfolioList?): SavingsListViewModel
    }
}
