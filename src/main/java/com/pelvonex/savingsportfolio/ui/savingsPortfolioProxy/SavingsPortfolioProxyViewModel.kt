/*
 * Works out where the savings portfolio flow should open and navigates there. The route depends on
 * the assisted InvestmentPlansEntry. Blank reads the portfolio list. The deeplink and notification
 * entries ask a notification-direction use case. Overview builds a portfolio route straight from
 * its id. Entries other than Overview are saved with the resolved action id before the route is
 * returned. A failure moves the state to Error, a reload click reruns the same start sequence, and
 * back pops the screen.
 */
package com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansEntry
import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.toDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.SaveDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.proxy.GetInvestmentPlansNotificationDirection
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.error.analytics.IErrorAnalytics
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.rx3.await

/**
 * State begins as Loading and changes only to Loading again or to Error; a successful result
 * leaves the screen through navigation rather than a state update.
 */
internal class SavingsPortfolioProxyViewModel @AssistedInject constructor(
    @Assisted private val investmentPlansEntry: InvestmentPlansEntry,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val saveDeeplinkEntry: SaveDeeplinkEntry,
    private val getInvestmentPlansNotificationDirection: GetInvestmentPlansNotificationDirection,
    private val statusBarRepo: IStatusBarRepo,
    private val errorAnalytics: IErrorAnalytics,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<SavingsPortfolioProxyState, SavingsPortfolioProxyEvent, SavingsPortfolioProxyEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = SavingsPortfolioProxyState.Loading,
    logger = logger,
) {

    /**
     * Dependency injection supplies every constructor argument except the entry, which the caller
     * passes when creating each instance.
     */
    @AssistedFactory
    fun interface IFactory {
        fun create(
            investmentPlansEntry: InvestmentPlansEntry,
        ): SavingsPortfolioProxyViewModel
    }

    /**
     * An empty portfolioList maps to the blank route; any non-empty list maps to overview,
     * carrying the whole portfolio object. Await suspends until the Rx source produces a value, so
     * an error from the list call surfaces as an exception here.
     */
    private suspend fun fetchBlankDirections(): NavDirections =
        savingsPortfolioUseCase.getSavingsPortfolioList().map { portfolio ->
            if (portfolio.portfolioList.isEmpty()) {
                SavingsPortfolioProxyFragmentDirections.blank()
            } else {
                SavingsPortfolioProxyFragmentDirections.overview(portfolioDetail = portfolio)
            }
        }.await()

    /**
     * The portfolioId is null for BlankFromDeeplink and the notification's own id for
     * Notification.
     */
    private suspend fun fetchNotificationDirections(portfolioId: Int?): NavDirections {
        return getInvestmentPlansNotificationDirection.getDirections(
            portfolioId = portfolioId,
        )
    }

    private fun navigateBack() {
        navigate(Back)
    }

    /**
     * No remote call is needed here, because an Overview entry already carries the portfolio id.
     */
    private fun createPortfolioDirections(portfolioId: Int) =
        SavingsPortfolioProxyFragmentDirections.portfolio(portfolioId = portfolioId)

    /**
     * Tracks the click first, then repeats the full start sequence, including resetting to
     * Loading.
     */
    private fun reload() {
        errorAnalytics.trackRefreshClick()
        onStarted()
    }

    override fun onStarted() {
        statusBarRepo.setScreenState(screenState = ScreenState.Savings)
        // Resetting to Loading here means a retry from Error shows progress again before the fetch
        // completes.
        updateState { SavingsPortfolioProxyState.Loading }
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val directions = when (investmentPlansEntry) {
                    InvestmentPlansEntry.Blank -> fetchBlankDirections()
                    InvestmentPlansEntry.BlankFromDeeplink -> fetchNotificationDirections(
                        portfolioId = null,
                    )
                    is InvestmentPlansEntry.Notification -> fetchNotificationDirections(
                        portfolioId = investmentPlansEntry.portfolioId,
                    )
                    is InvestmentPlansEntry.Overview -> createPortfolioDirections(
                        portfolioId = investmentPlansEntry.portfolioId,
                    )
                }
                // Every entry except Overview is remembered together with the resolved destination
                if (investmentPlansEntry !is InvestmentPlansEntry.Overview) {
                    // This runs before directions is returned, so navigation happens only after
                    // the entry and its action id have been saved.
                    saveDeeplinkEntry(
                        investmentPlansEntry.toDeeplinkEntry(
                            actionId = directions.actionId,
                        )
                    )
                }
                directions
            },
            onFailure = {
                logger.logWarningWithMessage(t = it, message = investmentPlansEntry.toString())
                errorAnalytics.trackErrorScreen()
                updateState { SavingsPortfolioProxyState.Error }
            },
            onSuccess = ::navigate,
        )
    }

    /**
     * The when covers both event types, so adding an event forces a new branch here.
     */
    override fun onNewEvent(event: SavingsPortfolioProxyEvent) = when (event) {
        SavingsPortfolioProxyEvent.OnReloadClick -> reload()
        SavingsPortfolioProxyEvent.OnBackClick -> navigateBack()
    }
}
