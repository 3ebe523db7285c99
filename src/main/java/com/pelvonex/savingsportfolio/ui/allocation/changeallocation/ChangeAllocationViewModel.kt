/*
 * Drives the screen for changing the fund weights of an existing savings portfolio, on top of the
 * shared allocation behaviour in AllocationViewModel. On start it seeds the funds calculator with
 * the portfolio's recommended funds, its current and initial weights, and the minimum allocation
 * and buffer. Each later calculator state then passes through minimum-investment loading,
 * investment-data building and chart creation before it becomes the screen state. Confirming saves
 * the instruments, including funds cut to zero, and then picks the next screen from the
 * portfolio's order candidates. Leaving with changes first runs completePendingChanges, and the
 * destination then depends on whether recommended funds remain and on the injected popDestination.
 */
package com.pelvonex.savingsportfolio.ui.allocation.changeallocation

import android.app.Application
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.allocation.toAllocationInstrument
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.rebalance.IRebalanceUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.ICalculateAllocationUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IAllocationChartCalculatorFactory
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IFundsAllocationCalculator
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IFundsAllocationCalculatorFactory
import com.pelvonex.savingsportfolio.ui.allocation.AllocationViewModel
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.IAllocationInvestmentDataFactory
import com.pelvonex.savingsportfolio.ui.allocation.analytics.IAllocationAnalytics
import com.pelvonex.savingsportfolio.ui.allocation.mapper.IAllocationViewMapper
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import java.math.BigDecimal
import kotlinx.coroutines.rx3.rxSingle

/**
 * portfolioId and popDestination come from the caller through IFactory, and Dagger injects the
 * other arguments. Several collaborators are passed on to the base class, which is given
 * "ChangeAllocationViewModel" as its name string.
 */
internal class ChangeAllocationViewModel @AssistedInject constructor(
    @Assisted private val portfolioId: Int,
    @Assisted private val popDestination: PopAllocationDestination,
    private val calculateAllocationUseCase: ICalculateAllocationUseCase,
    private val allocationInvestmentDataFactory: IAllocationInvestmentDataFactory,
    private val allocationViewMapper: IAllocationViewMapper,
    private val recommendedFundsUseCase: IRecommendedFundsUseCase,
    private val rebalanceUseCase: IRebalanceUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val allocationAnalytics: IAllocationAnalytics,
    private val stringFormatter: IStringFormatter,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val dispatcherProvider: DispatcherProvider,
    schedulersFacade: ISchedulersFacade,
    allocationChartCalculatorFactory: IAllocationChartCalculatorFactory,
    fundsAllocationCalculatorFactory: IFundsAllocationCalculatorFactory,
    application: Application,
    logger: ILogger) : AllocationViewModel(
    calculateAllocationUseCase,
    allocationAnalytics,
    recommendedFundsUseCase,
    fundsAllocationCalculatorFactory,
    allocationChartCalculatorFactory,
    application,
    schedulersFacade,
    logger,
    "ChangeAllocationViewModel") {

    /**
     * Finds funds that had an initial weight but no longer appear in the current weights, and
     * keeps them at 0%. For example, initial weights for A, B and C with current weights for A and
     * B yield only C, with allocationPercent of zero.
     */
    private fun getZeroWeightInstruments(state: IFundsAllocationCalculator.State): List<AllocationInstrument> =
        state.initialWeights
            .filter { !state.weights.containsKey(it.key) }
            .map { it.toAllocationInstrument() }
            .map { it.copy(allocationPercent = BigDecimal.ZERO) }

    /**
     * Puts the current-weight instruments first and the zero-weight ones after them. Saving this
     * list therefore covers removed funds too, which are recorded at 0% rather than left out.
     */
    private fun getAllInstruments(state: IFundsAllocationCalculator.State): List<AllocationInstrument> {
        val zeroWeightInstruments = getZeroWeightInstruments(state)
        val weightsInstruments = state.weights
            .map { it.toAllocationInstrument() }
            .toMutableList()
            .apply { addAll(zeroWeightInstruments) }

        return weightsInstruments
    }

    /**
     * Turns a failed order-candidate lookup into an empty list. On confirm, that sends the user
     * back to the savings overview instead of to the error screen.
     */
    private fun emptyInstrumentsOnError(it: Throwable) = emptyList<OrderCandidate>()

    override fun initialised() {
        // The calculator's first state is its empty default, so it is skipped; each state set
        // after it (the plan's funds, then every weight change) builds the screen, as on the
        // select-allocation screen.
        fundsAllocationCalculator.observeState()
            .skip(1)
            .switchMapSingle { fundsAllocationState ->
                loadMinimumInvestment(fundsAllocationState).map { fundsAllocationState to it }
            }.map { (fundsAllocationState, minimumInvestment) ->
                fundsAllocationState to allocationInvestmentDataFactory.create(
                    fundsAllocationState,
                    minimumInvestment
                )
            }.switchMapSingle {
                // it.first is the calculator state and it.second is the investment data built from
                // it together with the loaded minimum investment.
                createAllocationState(it.first, it.second)
            }
            .map { (investmentData, chartViewState) ->
                allocationViewMapper.buildAllocationState(chartViewState, investmentData)
            }
            .doOnNext {
                // Runs before onNext stores the new state, so handleTotalValidity can compare the
                // old total with the new one.
                handleTotalValidity(it.investmentData.isTotalValid)
            }
            .subscribeOnIo(
                onError = ::showErrorView,
                onNext = { updateState { it } }
            )

        // Loads the recommended funds and the minimum allocation with buffer in parallel, and
        // seeds the calculator only once both have arrived. If either fails, the error view is
        // shown and the calculator is left unseeded.
        Singles.zip(
            recommendedFundsUseCase.getPortfolioRecommendedFunds(portfolioId = portfolioId),
            calculateAllocationUseCase.getMinAllocationAndBufferValue()
        )
            .flatMapCompletable { (initialWeights, minimumAllocation) ->
                Completable.fromCallable {
                    // hasUserChangedWeights is true whenever the saved weights differ from the
                    // initial ones. For example, initial weights A=50, B=50 against current
                    // weights A=70, B=30 give true.
                    fundsAllocationCalculator.setState(
                        funds = initialWeights.recommendedFunds,
                        weights = initialWeights.weights,
                        initialWeights = initialWeights.initialWeights,
                        buffer = minimumAllocation.buffer,
                        minAllocationValue = minimumAllocation.minAllocation,
                        hasUserChangedWeights = initialWeights.initialWeights != initialWeights.weights
                    )
                }
            }
            .subscribeOnIo(
                onError = ::showErrorView
            )
    }

    /**
     * Runs completePendingChanges before moving to fund selection. The portfolio id is passed as a
     * String and popDestination is fixed to PopUpToOverview.
     */
    override fun onAddNewETFClick() {
        super.onAddNewETFClick()
        completePendingChanges().subscribeOnIo(
            onSuccess = {
                navigationEvent.value = ChangeAllocationFragmentDirections.actionToChooseYourFunds(
                    popDestination = PopAllocationDestination.PopUpToOverview,
                    portfolioId = portfolioId.toString()
                )
            }
        )
    }

    /**
     * Records the auto-allocate event with false before the base class handles hiding.
     */
    override fun onHide() {
        allocationAnalytics.trackAutoAllocate(false)
        super.onHide()
    }

    /**
     * The base class handles the click first, and then the allocation info screen is posted.
     */
    override fun onInfoClick() {
        super.onInfoClick()
        navigationEvent.postValue(ChangeAllocationFragmentDirections.actionToAllocationInfo())
    }

    /**
     * Takes one calculator state, saves it, and only afterwards queries order candidates, so the
     * candidates reflect the saved weights. The loading flag is set when the state Single is
     * subscribed and is cleared in doFinally, whether the flow succeeds or fails.
     */
    override fun onConfirmButtonClick() {
        allocationAnalytics.trackSave(portfolioId)
        fundsAllocationCalculator.observeState()
            .firstOrError()
            .doOnSubscribe {
                updateState { copy(isConfirmLoading = true) }
            }
            .flatMapCompletable { state ->
                calculateAllocationUseCase.saveInstruments(
                    portfolioId = portfolioId,
                    instruments = getAllInstruments(state)
                )
            }
            .andThen(
                Single.zip(
                    rebalanceUseCase.getOrderCandidates(portfolioId).onErrorReturn(::emptyInstrumentsOnError),
                    loginDataUseCase.getSettings().map { it.currency },
                    savingsPortfolioUseCase.getSavingsPortfolio(portfolioId).map { it.portfolioStatus }
                ) { rebalancedInstruments, accountCurrency, portfolioStatus ->
                    if (rebalancedInstruments.isEmpty()) {
                        // No order candidates means there is nothing to rebalance, so the flow
                        // returns to the overview. History is refreshed for every portfolio status
                        // except NEW.
                        ChangeAllocationFragmentDirections.actionToPopUpToSavingsOverview(
                            portfolioId = portfolioId,
                            shouldRefreshHistory = portfolioStatus != SavingsPortfolioStatus.NEW
                        )
                    } else {
                        // Passes the candidates as an array, along with the account currency from
                        // the login settings. isAfterChangingAllocation is set to true for this
                        // path.
                        ChangeAllocationFragmentDirections.actionToRebalance(
                            portfolioId = portfolioId,
                            orderCandidates = rebalancedInstruments.toTypedArray(),
                            accountCurrency = accountCurrency,
                            isAfterChangingAllocation = true
                        )
                    }
                }
            )
            .doFinally { updateState { copy(isConfirmLoading = false) } }
            .subscribeOnIo(
                onError = {
                    logger.logWarningException(it)
                    val message = stringFormatter.getString(R.string.KP)
                    navigationEvent.value = ChangeAllocationFragmentDirections.actionToErrorFragment(message)
                },
                onSuccess = { navigationEvent.value = it }
            )
    }

    /**
     * Records the empty-recommendation event, then follows the same completePendingChanges and
     * fund-selection navigation as onAddNewETFClick.
     */
    override fun onEmptyPlaceholderActionClick() {
        allocationAnalytics.trackRecommendedEmpty()
        completePendingChanges().subscribeOnIo(onSuccess = {
            navigationEvent.value = ChangeAllocationFragmentDirections.actionToChooseYourFunds(
                popDestination = PopAllocationDestination.PopUpToOverview,
                portfolioId = portfolioId.toString()
            )
        })
    }

    /**
     * rxSingle wraps the suspending direction lookup in a Single that runs on the IO dispatcher.
     * The resulting direction is set as the navigation event.
     */
    override fun onFundItemRowClick(fundId: String, category: String) {
        super.onFundItemRowClick(fundId, category)
        rxSingle(dispatcherProvider.io) { instrumentInfoNavigation.getInstrumentInfoDirection(fundId) }
            .subscribeOnIo {
                navigationEvent.value = it
            }
    }

    /**
     * The base class handles the click first, and then the cash reserve help screen is posted.
     */
    override fun onCashReserveHelpClick() {
        super.onCashReserveHelpClick()
        navigationEvent.postValue(ChangeAllocationFragmentDirections.actionToCashReserveHelp())
    }

    /**
     * Each of the three weight handlers records its analytics event with false before the base
     * class applies the change.
     */
    override fun onFundWeightChanged(fundId: String, weight: Int) {
        allocationAnalytics.trackAllocationChange(fundId, false)
        super.onFundWeightChanged(fundId, weight)
    }

    override fun onFundWeightDecrease(fundId: String) {
        allocationAnalytics.trackAllocationDecrease(fundId, false)
        super.onFundWeightDecrease(fundId)
    }

    override fun onFundWeightIncrease(fundId: String) {
        allocationAnalytics.trackAllocationIncrease(fundId, false)
        super.onFundWeightIncrease(fundId)
    }

    /**
     * Switches the calculator out of select-allocation mode before the base class removes the
     * fund.
     */
    override fun onFundDeselected(fundId: String) {
        fundsAllocationCalculator.setSelectAllocation(isSelectAllocation = false)
        super.onFundDeselected(fundId)
    }

    /**
     * Without changes, back navigation is posted straight away. With changes,
     * completePendingChanges must finish before the recommended fund ids are read.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!state.hasChanges()) {
            navigationEvent.postValue(Back)
        } else {
            completePendingChanges()
                .andThen(recommendedFundsUseCase.getRecommendedFundIds())
                .subscribeOnIo {
                    // An empty id list always leads to the savings overview. Otherwise
                    // popDestination decides between the overview and a plain Back.
                    navigationEvent.value = if (it.isEmpty()) {
                        ChangeAllocationFragmentDirections.actionToPopUpToSavingsOverview(portfolioId)
                    } else {
                        popDestination.let { destination ->
                            when (destination) {
                                PopAllocationDestination.PopUpToOverview -> {
                                    ChangeAllocationFragmentDirections.actionToPopUpToSavingsOverview(portfolioId)
                                }
                                PopAllocationDestination.Back -> Back
                            }
                        }
                    }
                }
        }
    }

    private fun handleTotalValidity(isTotalValid: Boolean) {
        // Analytics fires only when the total goes from valid to invalid. This runs from doOnNext,
        // before onNext replaces the state, so state still holds the previous total.
        if (state.investmentData.isTotalValid && !isTotalValid) {
            allocationAnalytics.trackBadAllocationError()
        }
    }

    // Assisted factory
    @AssistedFactory
    interface IFactory {

        /**
         * Takes the two values known only at runtime. Dagger supplies every other constructor
         * argument.
         */
        fun create(
            portfolioId: Int,
            popDestination: PopAllocationDestination
        ): ChangeAllocationViewModel
    }
}
