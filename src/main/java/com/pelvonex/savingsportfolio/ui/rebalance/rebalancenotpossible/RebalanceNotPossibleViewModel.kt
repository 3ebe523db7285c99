/*
 * Handles the clicks of a bottom sheet shown for a portfolio and turns each one into an analytics
 * call and, for two of them, a navigation direction. onEvent is the single entry point. The
 * add-funds path asks which top-up flow applies to the portfolio. The change-allocation path
 * confirms recommended funds, reloads the portfolio and updates fund weights before it navigates
 * to allocation. The portfolioId is supplied at creation through the assisted factory and is used
 * by every lookup and direction.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalancenotpossible

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.domain.model.TopUpDestination
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.GetTopUpDestination
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The initial state is the RebalanceNotPossibleState object itself. portfolioId is the only
 * assisted argument; injection supplies the rest.
 */
internal class RebalanceNotPossibleViewModel @AssistedInject constructor(
    @Assisted private val portfolioId: Int,
    private val getTopUpDestination: GetTopUpDestination,
    private val recommendedFundsUseCase: IRecommendedFundsUseCase,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val rebalanceAnalytics: IRebalanceAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<RebalanceNotPossibleState, RebalanceNotPossibleEvent, RebalanceNotPossibleEffect>(
    application,
    schedulersFacade,
    "RebalanceNotPossibleViewModel",
    RebalanceNotPossibleState,
    logger
) {

    fun onEvent(event: RebalanceNotPossibleEvent) {
        when (event) {
            RebalanceNotPossibleEvent.OnAddFundsClick -> onAddFundsClick()
            RebalanceNotPossibleEvent.OnChangeAllocationClick -> onChangeAllocationClick()
            RebalanceNotPossibleEvent.OnCancelClick -> onCancelClick()
        }
    }

    private fun onAddFundsClick() {
        rebalanceAnalytics.trackAddFunds()
        // The when covers both TopUpDestination subtypes, so no branch is missing. Each one builds
        // a direction with the same portfolioId and the Back pop destination.
        getTopUpDestination.execute(portfolioId).subscribeOnIo { topUpDestination ->
            val topUpDirection = when (topUpDestination) {
                is TopUpDestination.TopUpPortfolio -> RebalanceNotPossibleBottomSheetDirections.toTopUpPortfolio(
                    portfolioId,
                    PopTopUpDestination.Back
                )
                is TopUpDestination.TopUpSavingsPortfolio -> RebalanceNotPossibleBottomSheetDirections.toTopUpSavingsPortfolio(
                    portfolioId,
                    PopTopUpDestination.Back
                )
            }
            navigationEvent.postValue(topUpDirection)
        }
    }

    private fun onChangeAllocationClick() {
        rebalanceAnalytics.trackEditPortfolio()
        // The steps run in order: confirmRecommendedFunds must complete before the portfolio is
        // fetched. Navigation is posted only if the weight update succeeds. Zero entries are
        // dropped, so {A=60, B=0, C=40} becomes {A=60, C=40}.
        recommendedFundsUseCase.confirmRecommendedFunds()
            .andThen(savingsPortfolioUseCase.getSavingsPortfolio(portfolioId))
            .flatMapCompletable { savingsPortfolio ->
                recommendedFundsUseCase.updateFundWeights(savingsPortfolio.instrumentsByKey
                    .filterValues { it != 0 })
            }
            .subscribeOnIo(onSuccess = {
                navigationEvent.postValue(
                    RebalanceNotPossibleBottomSheetDirections.toAllocation(
                        portfolioId,
                        PopAllocationDestination.Back
                    )
                )
            })
    }

    /**
     * Cancel only records analytics; it posts no navigation.
     */
    private fun onCancelClick() {
        rebalanceAnalytics.trackCancelRebalance()
    }

    @AssistedFactory
    interface IFactory {

        fun create(portfolioId: Int): RebalanceNotPossibleViewModel
    }
}
