/*
 * An MVI view model for closing one portfolio, built through an assisted factory that receives the
 * portfolio id. On start it loads the withdraw-all order candidates in the account currency and
 * moves from Loading to Content or Error. Confirm raises Content.isLoading while ClosePortfolio
 * runs, which blocks repeated taps, and then navigates forward or to the error screen. The
 * remaining events only track analytics and navigate.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.usecase.GetCurrentAccountCurrency
import com.pelvonex.savingsportfolio.domain.usecase.closeportfolio.ClosePortfolio
import com.pelvonex.savingsportfolio.domain.usecase.withdrawal.IWithdrawalUseCase
import com.pelvonex.savingsportfolio.ui.closeportfolio.analytics.IClosePortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.IOrderCandidateItemsFactory
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx3.await
import com.pelvonex.localizations.R as LocalizedR

/**
 * Shows the orders that closing the portfolio places (those of withdrawing everything) and closes
 * it on confirm: then the closing-in-progress screen, or the error screen when closing fails.
 */
internal class ClosePortfolioViewModel @AssistedInject constructor(
    @Assisted private val portfolioId: Int,
    private val withdrawalUseCase: IWithdrawalUseCase,
    private val closePortfolio: ClosePortfolio,
    private val getCurrentAccountCurrency: GetCurrentAccountCurrency,
    private val orderCandidateItemsFactory: IOrderCandidateItemsFactory,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val analytics: IClosePortfolioAnalytics,
    private val stringFormatter: IStringFormatter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<ClosePortfolioState, ClosePortfolioEvent, ClosePortfolioEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ClosePortfolioState.Loading,
    logger = logger,
) {

    /**
     * Hilt supplies every dependency except portfolioId, which the caller passes to create.
     */
    @AssistedFactory
    interface IFactory {
        fun create(portfolioId: Int): ClosePortfolioViewModel
    }

    /**
     * The currency is fetched first, then the candidates, then the item list is built. A failure
     * in any of these steps reaches onFailure and leaves the screen in Error.
     */
    override fun onStarted() {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val currency = getCurrentAccountCurrency()
                val orderCandidates = withdrawalUseCase.getWithdrawAllOrderCandidates(portfolioId).await()
                orderCandidateItemsFactory.createOrderCandidateItemList(orderCandidates.orderCandidates, currency)
            },
            onFailure = {
                logger.logWarningException(it)
                analytics.trackError()
                updateState { ClosePortfolioState.Error }
            },
            onSuccess = { items ->
                updateState { ClosePortfolioState.Content(isLoading = false, orderCandidates = items) }
            },
        )
    }

    override fun onNewEvent(event: ClosePortfolioEvent) {
        when (event) {
            ClosePortfolioEvent.OnConfirmButtonClick -> onConfirmClick()
            ClosePortfolioEvent.OnCancelButtonClick -> onCancelClick()
            is ClosePortfolioEvent.OnInstrumentInfoClick -> onInstrumentInfoClick(event.instrumentId, event.category)
            is ClosePortfolioEvent.OnVolumeInfoClick -> onVolumeInfoClick(event.description)
            // Expanding a row is only tracked; no state changes here.
            ClosePortfolioEvent.OnInstrumentExtend -> analytics.trackInstrumentExtend()
        }
    }

    private fun onConfirmClick() {
        // Clicks are ignored while loading, on error and while a close is running.
        val content = (currentState as? ClosePortfolioState.Content)?.takeIf { !it.isLoading } ?: return
        // Tracked before the close starts, so a confirm is counted even when the close fails.
        analytics.trackClosePortfolioConfirm(portfolioId)
        // Raising isLoading before the launch is what makes a second tap stop at the guard above.
        updateState { content.copy(isLoading = true) }
        viewModelScope.launchOnBackgroundResulting(
            action = { closePortfolio.close(portfolioId) },
            onFailure = {
                logger.logWarningException(it)
                analytics.trackError()
                updateStateIf<ClosePortfolioState.Content> { copy(isLoading = false) }
                navigate(ClosePortfolioFragmentDirections.toErrorFragment(stringFormatter.getString(LocalizedR.string.I4)))
            },
            onSuccess = {
                updateStateIf<ClosePortfolioState.Content> { copy(isLoading = false) }
                navigate(ClosePortfolioFragmentDirections.toNextScreen())
            },
        )
    }

    private fun onCancelClick() {
        analytics.trackCancelClosePortfolio()
        // Cancel only pops this screen; nothing is closed.
        navigate(Back)
    }

    private fun onInstrumentInfoClick(instrumentId: String, category: String) {
        analytics.trackInstrumentEdit(instrumentId, category)
        // The direction lookup runs in the background, and only a successful lookup navigates; the
        // tracking above always runs first.
        viewModelScope.launchOnBackgroundResulting(
            action = { instrumentInfoNavigation.getInstrumentInfoDirection(instrumentId) },
            onSuccess = ::navigate,
        )
    }

    private fun onVolumeInfoClick(description: String) {
        analytics.trackOpenVolumeBottomSheet()
        // The volume description travels to the bottom sheet as a navigation argument.
        navigate(ClosePortfolioFragmentDirections.toVolumeBottomSheet(description))
    }
}
