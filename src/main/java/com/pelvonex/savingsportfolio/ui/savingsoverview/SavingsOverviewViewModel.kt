/*
 * Drives the savings overview screen for one portfolio. It loads the portfolio, its overview
 * instruments, the account currency and the server type, then maps them into a top state and an
 * overview state. UI events become analytics calls and navigation directions. Most actions are Rx
 * chains that mark the screen as loading on subscribe, clear the flag in doFinally, and post
 * either a direction or the error screen. loadingStore is shared between those actions and the
 * overview load, because its value sets showLoading whenever a new overview state is applied. The
 * back action runs as a coroutine and picks its target from the last deeplink entry.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IRecurringPaymentsEnabledUseCase
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansEntry
import com.pelvonex.savingsportfolio.domain.model.OverviewInstrument
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.DeeplinkEntry
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.domain.model.TopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.GetDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.PopLastDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.rebalance.IRebalanceUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsoverview.ISavingsOverviewUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.ICalculateAllocationUseCase
import com.pelvonex.savingsportfolio.exception.CannotGetInstrumentsToRebalance
import com.pelvonex.savingsportfolio.ui.baseportfolio.ContentNotificationDestination
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.OverviewState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.zipWith
import java.math.BigDecimal
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle

/**
 * Built through IFactory, so the caller supplies the portfolio id. The base class receives a state
 * with showLoading set, so the spinner shows before the first load finishes.
 */
internal class SavingsOverviewViewModel @AssistedInject constructor(
    @Assisted portfolioId: Int,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val recommendedFundsUseCase: IRecommendedFundsUseCase,
    private val savingsOverviewViewMapper: ISavingsOverviewViewMapper,
    private val savingsOverviewUseCase: ISavingsOverviewUseCase,
    private val rebalanceUseCase: IRebalanceUseCase,
    private val calculateAllocationUseCase: ICalculateAllocationUseCase,
    private val savingsOverviewAnalytics: ISavingsOverviewAnalytics,
    private val recurringPaymentsEnabledUseCase: IRecurringPaymentsEnabledUseCase,
    private val getDeeplinkEntry: GetDeeplinkEntry,
    private val popLastDeeplinkEntry: PopLastDeeplinkEntry,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val dispatcherProvider: DispatcherProvider,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<SavingsOverviewState, SavingsOverviewEvent, SavingsOverviewEffect>(
    application,
    schedulersFacade,
    "SavingsOverviewViewModel",
    SavingsOverviewState(showLoading = true),
    logger
) {

    /**
     * Id of the screen's portfolio. Notification link loads and their top-up and rebalance
     * directions use destination.portfolioId instead.
     */
    private val portfolioId = portfolioId
    /**
     * Holds the loading flag for the next overview state. It is true only from a notification link
     * click until that chain's doFinally resets it, so a refresh in between keeps the spinner on.
     */
    private val loadingStore = BehaviorStore.createDefault(
        false,
        schedulersFacade.getIoScheduler()
    )

    // The stored flag is applied as the loading flag when the next overview state arrives
    private fun updateToLoadingState(isLinkItemClick: Boolean = false) {
        // Recording false means an overview update that lands while the action runs shows the
        // content without the spinner. Only onNotificationLinkClick passes true.
        loadingStore.accept(isLinkItemClick)
        // isLoaded is cleared on the top state too. The doFinally steps only reset showLoading, so
        // the top section stays not loaded until the next overview state replaces it.
        updateState {
            it.copy(
                showLoading = true,
                savingsPortfolioTopState = it.savingsPortfolioTopState.copy(isLoaded = false)
            )
        }
    }

    /**
     * Never fails, because any error from the use case is logged and turned into false. The manage
     * sheet and the notification link still get a direction, with recurring payments off.
     */
    private fun checkRecurringPaymentsFeatureAvailability(): Single<Boolean> =
        rxSingle(dispatcherProvider.io) {
            recurringPaymentsEnabledUseCase.isRecurringPaymentsEnabled(Feature.SAVINGS_PORTFOLIO)
        }
            .doOnError { logger.e(it) }
            .onErrorReturnItem(false)

    /**
     * Reads the settings and pairs currency with server type. The pair feeds the second input of
     * combineLatest in updateSavingsOverviewState.
     */
    private fun getAccountCurrencyAndServerType(): Single<Pair<String, ServerType>> =
        loginDataUseCase.getSettings()
            .map { it.currency to it.serverType }

    /**
     * Zips the order candidates with the account currency, so both loads must succeed before the
     * rebalance direction is built. onErrorReturn turns any failure into a fallback direction, so
     * this Single never emits an error to its caller.
     */
    private fun getRebalanceDestination(portfolioId: Int): Single<NavDirections> {
        val rebalanceDestination = rebalanceUseCase.getOrderCandidates(portfolioId)
        val currency = loginDataUseCase.getSettings()
            .map { it.currency }

        return rebalanceDestination.zipWith(currency)
            .map { (instruments, currency) ->
                SavingsOverviewFragmentDirections.toRebalance(
                    portfolioId = portfolioId,
                    orderCandidates = instruments.toTypedArray(),
                    accountCurrency = currency,
                    isAfterChangingAllocation = false
                )
            }
            .onErrorReturn { mapRebalanceError(portfolioId, it) }
    }

    /**
     * CannotGetInstrumentsToRebalance is treated as an expected outcome and opens the not-possible
     * sheet without logging. Any other throwable is logged, tracked as an error and leads to the
     * error screen.
     */
    private fun mapRebalanceError(
        portfolioId: Int,
        it: Throwable
    ): NavDirections = when (it) {
        is CannotGetInstrumentsToRebalance -> {
            savingsOverviewAnalytics.onRebalanceNotPossible()
            SavingsOverviewFragmentDirections.toRebalanceNotPossibleBottomSheet(portfolioId)
        }
        else -> {
            logger.e(it)
            savingsOverviewAnalytics.onError()
            SavingsOverviewFragmentDirections.toErrorFragment("")
        }
    }

    /**
     * Both cases keep the portfolio id chosen by the use case and pop back to this screen.
     * minimumInvestment is used only in the use case call.
     */
    private fun getSavingsPortfolioTopUpDestination(
        portfolioId: Int,
        minimumInvestment: BigDecimal,
    ): Single<NavDirections> =
        savingsOverviewUseCase.getTopUpDestination(portfolioId, minimumInvestment)
            .map {
                // The when is used as a value with no else branch, so it must cover every
                // TopUpDestination case.
                when (it) {
                    is TopUpDestination.TopUpPortfolio -> SavingsOverviewFragmentDirections.toTopUpPortfolio(
                        it.portfolioId,
                        PopTopUpDestination.Back
                    )
                    is TopUpDestination.TopUpSavingsPortfolio -> SavingsOverviewFragmentDirections.toTopUpSavingsPortfolio(
                        it.portfolioId,
                        PopTopUpDestination.Back
                    )
                }
            }

    /**
     * Confirms the recommended funds, reloads the portfolio and hands its non-zero weights to
     * updateFundWeights before opening the change-allocation screen.
     */
    private fun goToChangeAllocation() {
        savingsOverviewAnalytics.onChangeAllocationClick()
        // andThen subscribes to the portfolio load only after confirmRecommendedFunds completes,
        // and an error in any step shows the error screen instead of navigating. The filter keeps
        // entries whose value truncates to a non-zero Int: 2.7 stays, 0.4 is dropped.
        recommendedFundsUseCase.confirmRecommendedFunds()
            .andThen(savingsPortfolioUseCase.getSavingsPortfolio(portfolioId))
            .flatMapCompletable { savingsPortfolio ->
                recommendedFundsUseCase.updateFundWeights(
                    savingsPortfolio.instrumentsByKey.filter { it.value.toInt() != 0 }
                )
            }
            .doOnSubscribe { updateToLoadingState() }
            .doFinally { updateState { it.copy(showLoading = false) } }
            .subscribeOnBackground(onComplete = {
                navigationEvent.postValue(
                    SavingsOverviewFragmentDirections.toChangeAllocation(
                        portfolioId,
                        PopAllocationDestination.Back
                    )
                )
            }, onError = {
                logger.e(it)
                savingsOverviewAnalytics.onError()
                navigationEvent.postValue(SavingsOverviewFragmentDirections.toErrorFragment(""))
            })
    }

    /**
     * Returns (top state, overview state). Both mappings get the same portfolio and currency, and
     * only the top state takes the server type.
     */
    private fun createOverviewPairs(
        portfolio: SavingsPortfolio,
        overviewInstruments: List<OverviewInstrument>,
        currency: String,
        serverType: ServerType
    ) = savingsOverviewViewMapper.mapToTopState(portfolio, currency, serverType) to
            savingsOverviewViewMapper.mapToOverviewState(
                portfolio,
                overviewInstruments,
                currency
            )

    /**
     * Runs the same confirm, reload and weight-update sequence as goToChangeAllocation, then opens
     * the recommended instruments list with the portfolio id passed as a String.
     */
    private fun onAddNewEtfClick() {
        savingsOverviewAnalytics.onAddNewEtfClick()
        recommendedFundsUseCase.confirmRecommendedFunds()
            .andThen(savingsPortfolioUseCase.getSavingsPortfolio(portfolioId))
            .flatMapCompletable { savingsPortfolio ->
                recommendedFundsUseCase.updateFundWeights(
                    savingsPortfolio.instrumentsByKey.filter { it.value.toInt() != 0 }
                )
            }
            .doOnSubscribe { updateToLoadingState() }
            .doFinally { updateState { it.copy(showLoading = false) } }
            .subscribeOnBackground(onComplete = {
                navigationEvent.postValue(
                    SavingsOverviewFragmentDirections.toRecommendedInstruments(
                        popDestination = PopAllocationDestination.Back,
                        portfolioId = portfolioId.toString()
                    )
                )
            }, onError = {
                logger.e(it)
                savingsOverviewAnalytics.onError()
                navigationEvent.postValue(SavingsOverviewFragmentDirections.toErrorFragment(""))
            })
    }

    /**
     * Navigates right after tracking, with no load and no loading state.
     */
    private fun onEditSettingsClick() {
        savingsOverviewAnalytics.onEditSettingsClick()
        navigationEvent.setValue(
            SavingsOverviewFragmentDirections.toEditSettings(portfolioId)
        )
    }

    /**
     * The instrument direction is resolved in a coroutine on the io dispatcher and posted on
     * success. The loading state is not touched.
     */
    private fun onInstrumentClick(instrumentId: String, category: String) {
        savingsOverviewAnalytics.onInstrumentClick(instrumentId, category)
        rxSingle(dispatcherProvider.io) {
            instrumentInfoNavigation.getInstrumentInfoDirection(instrumentId)
        }.subscribeOnBackground(onSuccess = {
            navigationEvent.postValue(it)
        })
    }

    /**
     * Picks the back target from the last deeplink entry. Overview pops that entry and returns to
     * the previous screen, Onboarding and InvestmentPlansList use a Notification(null) entry, and
     * no entry uses Blank. The status comes from the current overview state.
     */
    private fun onBackClick() {
        savingsOverviewAnalytics.onBackClick()

        viewModelScope.launch {
            runCatching { getDeeplinkEntry() }
                .mapCatching { deeplinkEntry ->
                    when (deeplinkEntry) {
                        DeeplinkEntry.Overview -> {
                            popLastDeeplinkEntry.popLastDeeplinkEntry()
                            SavingsOverviewFragmentDirections.toPreviousScreen()
                        }

                        DeeplinkEntry.Onboarding, DeeplinkEntry.InvestmentPlansList -> buildManageDirections(
                            getState().overviewState.status,
                            InvestmentPlansEntry.Notification(null)
                        )

                        null -> buildManageDirections(
                            getState().overviewState.status,
                            InvestmentPlansEntry.Blank
                        )
                    }
                }
                .onSuccess { navigationEvent.postValue(it) }
                .onFailure {
                    // runCatching also catches CancellationException. ensureActive rethrows when
                    // the scope is cancelled, so a cleared view model neither logs nor navigates.
                    ensureActive()
                    // Any other failure falls back to the same target as a missing deeplink entry.
                    logger.e(it)
                    navigationEvent.postValue(
                        buildManageDirections(
                            getState().overviewState.status,
                            InvestmentPlansEntry.Blank
                        )
                    )
                }
        }
    }

    /**
     * The sheet takes the status from the event rather than from state, plus the recurring
     * payments flag, which is false when the check fails.
     */
    private fun onManagePortfolioClick(status: SavingsPortfolioStatus) {
        savingsOverviewAnalytics.onManagePortfolioClick()
        val single = checkRecurringPaymentsFeatureAvailability()
            .map { isRecurringPaymentsEnabled ->
                SavingsOverviewFragmentDirections.toManagePortfolioBottomSheet(
                    portfolioId = portfolioId,
                    savingsPortfolioStatus = status,
                    isRecurringPaymentsEnabled = isRecurringPaymentsEnabled
                )
            }
            .doOnSubscribe { updateToLoadingState() }
            .doFinally { updateState { it.copy(showLoading = false) } }

        single.subscribeOnBackground(onSuccess = navigationEvent::postValue)
    }

    /**
     * CLOSED pops up to the savings portfolio screen and carries the entry. Every other status
     * opens investment plans, flagged as from a notification for any entry except Blank:
     * Notification(null) gives true, Blank gives false.
     */
    private fun buildManageDirections(
        savingsPortfolioStatus: SavingsPortfolioStatus,
        investmentPlansEntry: InvestmentPlansEntry
    ): NavDirections =
        when (savingsPortfolioStatus) {
            SavingsPortfolioStatus.CLOSED ->
                SavingsOverviewFragmentDirections.toPopUpToSavingsPortfolio(
                    entryData = investmentPlansEntry
                )
            else -> SavingsOverviewFragmentDirections.toInvestmentPlans(
                isFromNotification = investmentPlansEntry !is InvestmentPlansEntry.Blank
            )
        }

    /**
     * Loads the destination's portfolio, converts its weights to Double for the minimum
     * investment, and zips that with the recurring flag. For TopUpPortfolio, recurring payments on
     * goes straight to that screen and off goes to the top-up destination with the minimum amount.
     * Rebalance ignores both values. Passing true keeps the spinner through overview refreshes
     * until doFinally.
     */
    private fun onNotificationLinkClick(destination: ContentNotificationDestination) {
        trackNotificationDestination(destination)
        savingsPortfolioUseCase.getSavingsPortfolio(destination.portfolioId)
            .doOnSubscribe { updateToLoadingState(true) }
            .flatMap { savingsPortfolio ->
                calculateAllocationUseCase.getMinimumInvestment(
                    savingsPortfolio.instrumentsByKey.mapValues { it.value.toDouble() }
                )
                    .zipWith(checkRecurringPaymentsFeatureAvailability())
            }
            .flatMap { (minimumInvestment, isRecurringPaymentsEnabled) ->
                when (destination) {
                    is ContentNotificationDestination.TopUpPortfolio -> {
                        if (isRecurringPaymentsEnabled)
                            Single.fromCallable { SavingsOverviewFragmentDirections.toRecurringPayments(portfolioId) }
                        else
                            getSavingsPortfolioTopUpDestination(
                                destination.portfolioId,
                                minimumInvestment.amount
                            )
                    }
                    is ContentNotificationDestination.Rebalance -> getRebalanceDestination(destination.portfolioId)
                }
            }
            .doFinally {
                // Reset before the state update, so a later overview emission no longer re-applies
                // showLoading = true.
                loadingStore.accept(false)
                updateState { it.copy(showLoading = false) }
            }
            .subscribeOnBackground(
                onSuccess = navigationEvent::postValue,
                onError = {
                    logger.e(it)
                    savingsOverviewAnalytics.onError()
                    navigationEvent.postValue(
                        SavingsOverviewFragmentDirections.toErrorFragment(
                            ""
                        )
                    )
                })
    }

    /**
     * Opens the portfolio-closed screen right after tracking.
     */
    private fun onPendingOrderInfoIconClick() {
        savingsOverviewAnalytics.onPendingOrderInfoIconClick()
        navigationEvent.setValue(
            SavingsOverviewFragmentDirections.toPortfolioClosed()
        )
    }

    /**
     * Clears compositeDisposable before resubscribing. Passing true shows the spinner again even
     * while the state holds the error screen.
     */
    private fun onReloadClick() {
        savingsOverviewAnalytics.onReloadClick()
        compositeDisposable.clear()
        updateSavingsOverviewState(true)
    }

    private fun onLearnMoreClick() {
        savingsOverviewAnalytics.onLearnMoreClick()
        navigationEvent.setValue(
            SavingsOverviewFragmentDirections.toSavingsSettings()
        )
    }

    private fun showFinishExecution() {
        savingsOverviewAnalytics.onFinishExecutionShown()
        navigationEvent.setValue(
            SavingsOverviewFragmentDirections.toConfirmation()
        )
    }

    /**
     * Passes false because the initial state already has showLoading set.
     */
    override fun onStateLiveDataInit() {
        updateSavingsOverviewState(false)
    }

    /**
     * The portfolio and its overview instruments load in sequence, then combineLatest pairs them
     * with the currency and server type. Both sources are Singles, so this emits once, when both
     * succeed. The argument only controls the doOnSubscribe update, while the flag applied on
     * success comes from loadingStore. Any failure replaces the whole state with an error state.
     */
    private fun updateSavingsOverviewState(showLoading: Boolean) {
        val portfolioStream = savingsPortfolioUseCase.getSavingsPortfolio(portfolioId, true)
            .doOnSubscribe {
                if (showLoading) updateState { it.copy(showLoading = true) }
            }
            .flatMap { portfolio ->
                savingsOverviewUseCase.getOverviewInstruments(portfolio.instruments)
                    .map { overviewInstruments -> portfolio to overviewInstruments }
            }

        getAccountCurrencyAndServerType()
            .toObservable()
            .let { Observables.combineLatest(portfolioStream.toObservable(), it) }
            .map { (portfolioPair, accountPair) ->
                createOverviewPairs(
                    portfolioPair.first,
                    portfolioPair.second,
                    accountPair.first,
                    accountPair.second
                )
            }
            .doOnNext { trackRebalanceNotificationShown(it.second) }
            .subscribeOnBackground(
                onNext = { (savingsPortfolioTopState, overviewState) ->
                    updateState {
                        // Resetting showError here is what hides the error screen after a
                        // successful reload.
                        it.copy(
                            showLoading = loadingStore.getValue(),
                            showError = false,
                            savingsPortfolioTopState = savingsPortfolioTopState,
                            overviewState = overviewState
                        )
                    }
                },
                onError = {
                    logger.e(it)
                    savingsOverviewAnalytics.onError()
                    updateState { SavingsOverviewState(showError = true) }
                }
            )
    }

    /**
     * Each listed event calls one handler, and OnOverviewClick only tracks analytics. Events not
     * listed fall through to else and are ignored.
     */
    fun handleEvent(event: SavingsOverviewEvent) {
        when (event) {
            is SavingsOverviewEvent.OnBackClick -> onBackClick()
            is SavingsOverviewEvent.OnManagePortfolioClick -> onManagePortfolioClick(event.status)
            is SavingsOverviewEvent.OnSavingsPortfolioTopLearnMoreClick -> onLearnMoreClick()
            is SavingsOverviewEvent.OnReloadClick -> onReloadClick()
            is SavingsOverviewEvent.OnInstrumentClick -> onInstrumentClick(event.instrumentId, event.category)
            is SavingsOverviewEvent.OnPendingOrderInfoIconClick -> onPendingOrderInfoIconClick()
            is SavingsOverviewEvent.OnEditSettingsClick -> onEditSettingsClick()
            is SavingsOverviewEvent.OnChangeAllocationClick -> goToChangeAllocation()
            is SavingsOverviewEvent.OnNotificationLinkClick -> onNotificationLinkClick(event.destination)
            is SavingsOverviewEvent.OnAddNewEtfClick -> onAddNewEtfClick()
            is SavingsOverviewEvent.OnShouldShowFinishExecution -> showFinishExecution()
            is SavingsOverviewEvent.OnOverviewClick -> savingsOverviewAnalytics.onOverviewClick()
            else -> {}
        }
    }

    /**
     * Only tracks which notification was clicked; onNotificationLinkClick builds the navigation.
     */
    private fun trackNotificationDestination(destination: ContentNotificationDestination) {
        when (destination) {
            is ContentNotificationDestination.TopUpPortfolio -> savingsOverviewAnalytics.onTopUpNotificationClick()
            is ContentNotificationDestination.Rebalance -> savingsOverviewAnalytics.onRebalanceNotificationClick()
        }
    }

    /**
     * Tracks only while the current state still equals initialState, and only when the first
     * notification is a rebalance. doOnNext runs before onNext applies the new state, so the first
     * emission passes the check, while later ones after content or an error do not.
     */
    private fun trackRebalanceNotificationShown(state: OverviewState) {
        if (getState() == initialState
            && state.firstNotificationDestination is ContentNotificationDestination.Rebalance
        ) savingsOverviewAnalytics.onRebalanceNotificationShown()
    }

    /**
     * Dagger supplies every constructor dependency except the portfolio id, which the caller
     * passes to create.
     */
    @AssistedFactory
    interface IFactory {
        fun create(portfolioId: Int): SavingsOverviewViewModel
    }
}
