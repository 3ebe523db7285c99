/*
 * Drives a screen where the user picks automatic or manual investing for one savings portfolio and
 * then moves on to the matching flow. UI events enter through onNewEvent, which only records the
 * selected method in state until Next is pressed. Next reads that stored method and starts one of
 * two Rx loads, each toggling the showLoading flag while it runs. On success each load posts a
 * navigation direction, and on failure both go to the same error handler.
 */
package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.savingsportfolio.domain.model.InvestingMethod
import com.pelvonex.savingsportfolio.domain.model.TopUpDestination
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.GetTopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.ITopUpPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.chooseinvestingmethod.analytics.IChooseInvestingMethodAnalytics
import com.pelvonex.savingsportfolio.ui.congratulation.CongratulationsFragmentDirections
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single

/**
 * The portfolioId comes in at creation through the assisted factory, while every other dependency
 * is injected. Every load and direction on this screen uses it.
 */
class ChooseInvestingMethodViewModel @AssistedInject constructor(
    @Assisted private val portfolioId: Int,
    private val analytics: IChooseInvestingMethodAnalytics,
    private val getTopUpDestination: GetTopUpDestination,
    private val topUpPortfolioUseCase: ITopUpPortfolioUseCase,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val stringFormatter: IStringFormatter,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<ChooseInvestingMethodState, ChooseInvestingMethodEvent, ChooseInvestingMethodEffect>(
    application,
    schedulersFacade,
    initialState = ChooseInvestingMethodState(),
    logger = logger
) {

    /**
     * Lets the caller pass the runtime portfolioId while Dagger supplies the remaining constructor
     * arguments.
     */
    @AssistedFactory
    interface IFactory {
        fun create(portfolioId: Int): ChooseInvestingMethodViewModel
    }

    /**
     * Single entry point for UI events. Each event is routed to exactly one private handler, so
     * the view never calls those handlers directly.
     */
    fun onNewEvent(event: ChooseInvestingMethodEvent) {
        when (event) {
            is ChooseInvestingMethodEvent.OnNextClick -> onNextClick()
            is ChooseInvestingMethodEvent.OnInvestingMethodSelected -> onInvestingMethodSelected(event.investingMethod)
            is ChooseInvestingMethodEvent.OnBackClick -> onBackClick()
        }
    }

    /**
     * Branches on the method already stored in state, not on anything carried by the Next event,
     * so a selection event must come first.
     */
    private fun onNextClick() {
        when (getState().investingMethod) {
            InvestingMethod.AUTO -> navigateToRecurringPayments()
            InvestingMethod.MANUAL -> navigateToManualTopUpInvestmentPlan()
            // nothing selected yet
            else -> Unit
        }
    }

    /**
     * Only records the choice. Nothing loads or navigates until Next is clicked, and a later
     * selection simply overwrites an earlier one.
     */
    private fun onInvestingMethodSelected(investingMethod: InvestingMethod) {
        updateState { it.copy(investingMethod = investingMethod) }
    }

    /**
     * Records the analytics event before emitting Back. Unlike the async paths, the value is set
     * directly rather than posted.
     */
    private fun onBackClick() {
        analytics.trackBackClick()
        navigationEvent.value = Back
    }

    /**
     * Needs both the minimum investment and the portfolio details before it can build the
     * direction. Single.zip waits for both sources and fails as soon as either one fails. For
     * example, if requireMinimumInvestment errors, no direction is built and the error handler
     * runs. doFinally clears the loading flag on success, on error or on disposal.
     */
    private fun navigateToRecurringPayments() {
        Single.zip(
            topUpPortfolioUseCase.requireMinimumInvestment(portfolioId),
            savingsPortfolioUseCase.getSavingsPortfolio(portfolioId)
        ) { minimumInvestment, savingsPortfolio ->
            RecurringPaymentsDirection(
                recurringPaymentsEntry = RecurringPaymentsEntry.InvestmentPlans(
                    minInvestment = minimumInvestment.amount,
                    skipActiveRecurringPaymentsCheck = false,
                    canPopToEntry = false,
                    recurringPaymentId = null,
                    portfolioId = portfolioId.toLong(),
                    iconId = savingsPortfolio.iconId,
                    name = savingsPortfolio.name
                ),
                recurringPaymentsActionOnSettingsEntry = RecurringPaymentsActionOnSettingsEntry.None
            )
        }
            .doOnSubscribe { updateState { state -> state.copy(showLoading = true) } }
            .doFinally { updateState { state -> state.copy(showLoading = false) } }
            .subscribeOnIo(
                onError = ::navigateToErrorFragment,
                onSuccess = navigationEvent::postValue
            )
    }

    /**
     * The destination type returned for this portfolio picks between two top-up screens. Both
     * receive the same portfolioId and PopTopUpDestination.Back, so they differ only in the screen
     * they open.
     */
    private fun navigateToManualTopUpInvestmentPlan() {
        getTopUpDestination.execute(portfolioId)
            .doOnSubscribe { updateState { state -> state.copy(showLoading = true) } }
            .map { destination ->
                when (destination) {
                    is TopUpDestination.TopUpSavingsPortfolio -> ChooseInvestingMethodFragmentDirections.toTopUpSavingsPortfolio(
                        portfolioId = portfolioId,
                        PopTopUpDestination.Back
                    )
                    is TopUpDestination.TopUpPortfolio -> ChooseInvestingMethodFragmentDirections.toTopUpPortfolio(
                        portfolioId = portfolioId,
                        PopTopUpDestination.Back
                    )
                }
            }
            .doFinally { updateState { state -> state.copy(showLoading = false) } }
            .subscribeOnIo(
                onError = ::navigateToErrorFragment,
                onSuccess = navigationEvent::postValue
            )
    }

    /**
     * Shared failure path for both loads. It logs the throwable as a warning, then posts an error
     * direction carrying the localized generic error message rather than the exception text.
     */
    private fun navigateToErrorFragment(error: Throwable) {
        logger.logWarningException(error)
        navigationEvent.postValue(
            CongratulationsFragmentDirections.toErrorFragment(
                stringFormatter.getString(R.string.generic_error_message)
            )
        )
    }

}
