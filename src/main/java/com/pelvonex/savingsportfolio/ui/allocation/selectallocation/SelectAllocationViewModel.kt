/*
 * Runs the screen where the user sets fund weights for a new savings portfolio, using the shared
 * allocation calculator that AllocationViewModel provides. On start it loads the recommended funds
 * with their weights and the minimum allocation and buffer, and seeds the calculator with them. It
 * renders each later calculator state after pairing it with the minimum investment and chart data.
 * Actions that leave the screen wait for completePendingChanges, so edits in progress settle
 * first. Confirming reads the current calculator state once and creates the portfolio from its
 * funds and weights.
 */
package com.pelvonex.savingsportfolio.ui.allocation.selectallocation

import android.app.Application
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.MinimumAllocationAndBuffer
import com.pelvonex.savingsportfolio.domain.model.RecommendedFundsWithWeights
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.domain.model.toInstrumentKey
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.ICalculateAllocationUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IAllocationChartCalculatorFactory
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IFundsAllocationCalculatorFactory
import com.pelvonex.savingsportfolio.ui.allocation.AllocationViewModel
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.IAllocationInvestmentDataFactory
import com.pelvonex.savingsportfolio.ui.allocation.analytics.IAllocationAnalytics
import com.pelvonex.savingsportfolio.ui.allocation.mapper.IAllocationViewMapper
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles
import kotlinx.coroutines.rx3.rxSingle
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Constructor parameters without val go only to AllocationViewModel. Members used below but not
 * declared here (fundsAllocationCalculator, state, updateState, navigationEvent, logger,
 * subscribeOnIo) therefore come from the base class.
 */
@HiltViewModel
internal class SelectAllocationViewModel @Inject constructor(
    private val allocationAnalytics: IAllocationAnalytics,
    private val recommendedFundsUseCase: IRecommendedFundsUseCase,
    private val calculateAllocationUseCase: ICalculateAllocationUseCase,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val allocationInvestmentDataFactory: IAllocationInvestmentDataFactory,
    private val allocationViewMapper: IAllocationViewMapper,
    private val stringFormatter: IStringFormatter,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val dispatcherProvider: DispatcherProvider,
    schedulersFacade: ISchedulersFacade,
    application: Application,
    fundsAllocationCalculatorFactory: IFundsAllocationCalculatorFactory,
    allocationChartCalculatorFactory: IAllocationChartCalculatorFactory,
    logger: ILogger
) : AllocationViewModel(
    calculateAllocationUseCase,
    allocationAnalytics,
    recommendedFundsUseCase,
    fundsAllocationCalculatorFactory,
    allocationChartCalculatorFactory,
    application,
    schedulersFacade,
    logger,
    "SelectAllocationViewModel"
) {

    /**
     * The render pipeline subscribes before the seeding call is started, so the state produced by
     * seeding is received. skip(1) drops the calculator's first emission. Each switchMapSingle
     * cancels an unfinished minimum-investment or chart load when a newer state arrives, so only
     * the latest state reaches updateState. An error in any step ends the stream and shows the
     * error view.
     */
    override fun initialised() {
        // observe the calculator state changes and render them
        fundsAllocationCalculator.observeState()
            .skip(1)
            .switchMapSingle { calculatorState ->
                loadMinimumInvestment(calculatorState)
                    .map { minimumInvestment -> calculatorState to minimumInvestment }
            }
            .map { (calculatorState, minimumInvestment) ->
                calculatorState to allocationInvestmentDataFactory.create(
                    calculatorState,
                    minimumInvestment
                )
            }
            .switchMapSingle { (calculatorState, investmentData) -> createAllocationState(calculatorState, investmentData) }
            .map { (invData, chartData) ->
                allocationViewMapper.buildAllocationState(
                    chartData,
                    invData
                )
            }
            .doOnNext { allocationState -> onTotalValidityChanged(allocationState.investmentData.isTotalValid) }
            .subscribeOnIo(onError = ::showErrorView) { viewState -> updateState { viewState } }

        // get the recommended values and apply it to the calculator
        Singles.zip(
            recommendedFundsUseCase.getRecommendedPortfolio(),
            calculateAllocationUseCase.getMinAllocationAndBufferValue()
        ).flatMapCompletable { (recommended, buffer) ->
            createApplyWeightsCompletable(
                recommended,
                buffer
            )
        }.subscribeOnIo(onError = ::showErrorView)
    }

    /**
     * While loading or showing an error there is nothing to save, so Back is set at once on the
     * calling thread. Otherwise Back is posted from the io callback, and only if the pending
     * changes complete; on failure no navigation happens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (state.isLoading || state.isError) {
            navigationEvent.setValue(Back)
        } else {
            completePendingChanges()
                .subscribeOnIo(onSuccess = {
                    navigationEvent.postValue(Back)
                })
        }
    }

    /**
     * Navigation to fund selection waits until pending weight edits complete, so they are not
     * lost. A failure leaves the user on this screen.
     */
    override fun onAddNewETFClick() {
        super.onAddNewETFClick()

        completePendingChanges()
            .subscribeOnIo(onSuccess = {
                navigationEvent.postValue(
                    SelectAllocationFragmentDirections.actionToChooseFunds()
                )
            })
    }

    /**
     * Records the auto-allocate event before the base class runs the allocation.
     */
    override fun onAutoAllocateClick() {
        allocationAnalytics.trackAutoAllocate(true)
        super.onAutoAllocateClick()
    }

    override fun onInfoClick() {
        super.onInfoClick()

        navigationEvent.setValue(
            SelectAllocationFragmentDirections.actionToInfo()
        )
    }

    /**
     * The analytics event is tracked before the guard, so it is recorded even for ignored repeat
     * taps.
     */
    override fun onConfirmButtonClick() {
        allocationAnalytics.trackCreatePortfolio()

        // Drops taps while a creation request is already running, so double taps do not create two
        // portfolios.
        if (state.isConfirmLoading) return

        // The order matters: pending changes complete first, then firstOrError takes the
        // calculator's current state, so the request uses the final weights. doOnSubscribe sets
        // the loading flags, and doFinally clears them on success, error or disposal.
        completePendingChanges()
            .doOnSubscribe { updateState { copy(feedsLoading = true, isConfirmLoading = true) } }
            .andThen(fundsAllocationCalculator.observeState().firstOrError())
            .flatMap { calculatorState ->
                savingsPortfolioUseCase.createSavingsPortfolio(
                    calculatorState.funds.toAllocationInstruments(calculatorState.weights)
                )
            }
            .doFinally { updateState { copy(feedsLoading = false, isConfirmLoading = false) } }
            .subscribeOnIo(
                onError = { throwable ->
                    logger.logWarningException(throwable)
                    navigationEvent.postValue(
                        SelectAllocationFragmentDirections.toErrorFragment(
                            stringFormatter.getString(R.string.YP)
                        )
                    )
                },
                onSuccess = { portfolio ->
                    navigationEvent.postValue(
                        SelectAllocationFragmentDirections.toCongratulations(portfolio.portfolioId)
                    )
                }
            )
    }

    override fun onFundItemRowClick(fundId: String, category: String) {
        super.onFundItemRowClick(fundId, category)
        // The instrument direction is fetched by a suspend call on the io dispatcher and wrapped
        // as a Single. The result is posted because the callback does not run on the main thread.
        rxSingle(dispatcherProvider.io) {
            instrumentInfoNavigation.getInstrumentInfoDirection(fundId)
        }.subscribeOnIo(onSuccess = { navigationEvent.postValue(it) })
    }

    override fun onDetailsClick() {
        super.onDetailsClick()
        navigationEvent.setValue(
            SelectAllocationFragmentDirections.actionToDetails()
        )
    }

    override fun onEmptyPlaceholderActionClick() {
        allocationAnalytics.trackRecommendedEmpty()
        navigationEvent.setValue(
            SelectAllocationFragmentDirections.actionToChooseFunds()
        )
    }

    /**
     * The weight-change, increase and decrease handlers each record analytics flagged as this
     * screen, then let the base class change the weight.
     */
    override fun onFundWeightChanged(fundId: String, newValue: Int) {
        allocationAnalytics.trackAllocationChange(fundId = fundId, isSelectAllocation = true)
        super.onFundWeightChanged(fundId, newValue)
    }

    override fun onFundWeightIncrease(fundId: String) {
        allocationAnalytics.trackAllocationIncrease(fundId = fundId, isSelectAllocation = true)
        super.onFundWeightIncrease(fundId)
    }

    override fun onFundWeightDecrease(fundId: String) {
        allocationAnalytics.trackAllocationDecrease(fundId = fundId, isSelectAllocation = true)
        super.onFundWeightDecrease(fundId)
    }

    override fun onFundWeightInputClick(fundId: String) {
        // Marks the calculator as in select-allocation mode before the base class handles the
        // input click.
        fundsAllocationCalculator.setSelectAllocation(true)
        super.onFundWeightInputClick(fundId)
    }

    private fun onTotalValidityChanged(isTotalValid: Boolean) {
        // Runs in doOnNext, before updateState, so state still holds the previous validity. Only a
        // change from valid to invalid is tracked. For example, true then false reports once,
        // while later false-to-false updates report nothing.
        if (state.investmentData.isTotalValid && !isTotalValid) {
            allocationAnalytics.trackBadAllocationError()
        }
    }

    /**
     * fromCallable defers setState until subscription. It therefore runs on the io scheduler only
     * after both zipped sources succeed, and a failure in either goes to showErrorView.
     */
    private fun createApplyWeightsCompletable(
        recommendedFunds: RecommendedFundsWithWeights,
        minimumAllocationAndBuffer: MinimumAllocationAndBuffer
    ): Completable =
        Completable.fromCallable { applyWeights(recommendedFunds, minimumAllocationAndBuffer) }

    private fun applyWeights(
        recommendedFunds: RecommendedFundsWithWeights,
        minimumAllocationAndBuffer: MinimumAllocationAndBuffer
    ) {
        fundsAllocationCalculator.setState(
            recommendedFunds.funds,
            recommendedFunds.weights,
            emptyMap(),
            minimumAllocationAndBuffer.minAllocation,
            minimumAllocationAndBuffer.buffer
        )
    }

    /**
     * Funds with a null id are dropped, and a fund with no entry in weights gets zero. For
     * example, funds A, B and one without an id, with weights {A=60}, give [A→60, B→0].
     */
    private fun List<Fund>.toAllocationInstruments(weights: Map<String, Int>): List<AllocationInstrument> {
        return this.mapNotNull { fund ->
            fund.id?.let {
                AllocationInstrument(
                    it.toInstrumentKey(),
                    BigDecimal.valueOf((weights[it] ?: 0).toLong())
                )
            }
        }
    }
}
