/*
 * Drives the top-up screen for one portfolio by combining a live free-margin stream with a one-off
 * minimum-investment lookup for portfolioId, mapping each pair into a screen state and publishing
 * it. UI events arrive through onNewEvent, which records an analytics event and then navigates or
 * restarts loading. popDestination decides where confirm and back lead. Confirm reads the
 * currentState set by the loading pipeline, so it does nothing until Content has been published.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.status.DepositMoneyDirections
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.ITopUpPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.topupportfolio.analytics.ITopUpPortfolioAnalytics
import com.pelvonex.savingsportfolio.ui.topupportfolio.mapper.ITopUpPortfolioViewMapper
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

internal class TopUpPortfolioViewModel @AssistedInject constructor(
    @Assisted private val portfolioId: Int,
    @Assisted private val popDestination: PopTopUpDestination,
    private val topUpPortfolioUseCase: ITopUpPortfolioUseCase,
    private val topUpPortfolioViewMapper: ITopUpPortfolioViewMapper,
    private val topUpPortfolioAnalytics: ITopUpPortfolioAnalytics,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<TopUpPortfolioState, TopUpPortfolioEvent, TopUpPortfolioEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = TopUpPortfolioState.Loading,
    logger = logger
) {

    /**
     * portfolioId and popDestination are supplied by the caller through this factory, while the
     * remaining constructor dependencies come from injection.
     */
    @AssistedFactory
    internal interface IFactory {
        fun create(
            portfolioId: Int,
            popDestination: PopTopUpDestination
        ): TopUpPortfolioViewModel
    }

    override fun onStarted() {
        // combine emits only after both sources have produced a value. The minimum-investment flow
        // emits once, so each later free-margin change is mapped against that same minimum.
        combine(
            topUpPortfolioUseCase.observeFreeMargin().asFlow(),
            flow { emit(topUpPortfolioUseCase.requireMinimumInvestment(portfolioId).await()) }
        ) { freeMargin, minimumInvestment ->
            topUpPortfolioViewMapper.map(minimumInvestment, freeMargin)
        }
            .onEach { viewData ->
                trackStateChange(viewData)
            }
            .onStart { updateState { TopUpPortfolioState.Loading } }
            // Stops collecting once the portfolio is funded
            .transformWhile { viewData ->
                emit(viewData)
                // The funded state is still emitted before false is returned, so the collector
                // receives it, but no further free-margin updates are observed afterwards.
                viewData.isFunded().not()
            }.collectOnBackgroundInViewModelScope(
                { exception ->
                    logger.logWarningException(exception)
                    topUpPortfolioAnalytics.trackError()
                    updateState { TopUpPortfolioState.Error }
                }
            ) { viewData ->
                updateState { viewData }
            }
    }

    override fun onNewEvent(event: TopUpPortfolioEvent) {
        when (event) {
            TopUpPortfolioEvent.OnConfirmClick -> handleConfirmClick()
            TopUpPortfolioEvent.OnDoItLaterClick -> handleDoItLaterClick()
            TopUpPortfolioEvent.OnBackClick -> handleBackClick()
            TopUpPortfolioEvent.OnReloadClick -> handleReloadClick()
            TopUpPortfolioEvent.OnTopUpScreenTrack -> handleTrackTopUpScreen()
        }
    }

    private fun handleConfirmClick() {
        // Clicks made while Loading or in Error are ignored.
        val state = (currentState as? TopUpPortfolioState.Content) ?: return
        if (state.isFunded()) {
            topUpPortfolioAnalytics.trackNextButton()
            navigate(
                if (popDestination == PopTopUpDestination.PopUpToSavingsList) {
                    TopUpPortfolioFragmentDirections.actionConfirmTopUp(portfolioId,
                        PopTopUpDestination.PopUpToSavingsList)
                } else {
                    TopUpPortfolioFragmentDirections.actionConfirmTopUp(portfolioId,
                        PopTopUpDestination.PopUpToTopUpPortfolioInclusive)
                }
            )
        } else {
            // When the portfolio is not funded yet, the user is sent to deposit money instead of
            // confirming.
            topUpPortfolioAnalytics.trackAddMoney()
            navigate(DepositMoneyDirections)
        }
    }

    private fun handleDoItLaterClick() {
        topUpPortfolioAnalytics.trackDoItLater()
        navigate(TopUpPortfolioFragmentDirections.actionDoItLater(portfolioId))
    }

    private fun handleBackClick() {
        topUpPortfolioAnalytics.trackGoBack()
        navigate(
            if (popDestination == PopTopUpDestination.PopUpToSavingsList) {
                TopUpPortfolioFragmentDirections.actionBackToSavingsList()
            } else {
                Back
            }
        )
    }

    private fun handleReloadClick() {
        topUpPortfolioAnalytics.trackRefresh()
        // Re-runs the whole loading pipeline, whose onStart resets the state to Loading first.
        onStarted()
    }

    private fun handleTrackTopUpScreen() {
        topUpPortfolioAnalytics.trackScreenView()
    }

    private fun trackStateChange(viewData: TopUpPortfolioState) {
        // onEach runs before the collector updates state, so this holds for the first mapped value
        // after Loading, including after a reload. For example, a first Content that is not funded
        // records trackFreeFundsTooLow once, while later margin updates see Content as the current
        // state and record nothing.
        if (currentState == initialState) {
            val content = viewData as? TopUpPortfolioState.Content
            if (content != null && content.isFunded().not()) topUpPortfolioAnalytics.trackFreeFundsTooLow()
        }
    }

}
