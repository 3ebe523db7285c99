/*
 * Keeps the state that both allocation screens render and turns their events into calls on the
 * funds calculator, the recommended funds and analytics. The state lives in latestState and
 * changes only through updateState, which applies a copy function under the view model's lock and
 * posts the result to the LiveData. Loading starts lazily: the first call to allocationState runs
 * the subclass's initialised. Subclasses build totals and the chart from the calculator's state
 * with loadMinimumInvestment and createAllocationState, and call completePendingChanges to carry
 * edited weights over to the recommended funds.
 */
package com.pelvonex.savingsportfolio.ui.allocation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.domain.model.InstrumentWithWeight
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.savingsportfolio.domain.model.toInstrumentKey
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.ICalculateAllocationUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.AllocationChartLineData
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IAllocationChartCalculatorFactory
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IFundsAllocationCalculator
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IFundsAllocationCalculatorFactory
import com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata.AllocationInvestmentData
import com.pelvonex.savingsportfolio.ui.allocation.analytics.IAllocationAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The allocation screens' common part: the funds calculator the weights are edited in, the screen
 * state built from it, and the events both screens share. A screen starts its loading in
 * [initialised], when its state is first observed.
 */
internal abstract class AllocationViewModel(
    private val calculateAllocationUseCase: ICalculateAllocationUseCase,
    private val allocationAnalytics: IAllocationAnalytics,
    private val recommendedFundsUseCase: IRecommendedFundsUseCase,
    fundsAllocationCalculatorFactory: IFundsAllocationCalculatorFactory,
    allocationChartCalculatorFactory: IAllocationChartCalculatorFactory,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    leakDetectorId: String,
) : BaseViewModel(application, schedulersFacade, logger, leakDetectorId) {

    /**
     * One instance per view model; every weight event below writes into it and subclasses read its
     * state from it.
     */
    protected val fundsAllocationCalculator: IFundsAllocationCalculator = fundsAllocationCalculatorFactory.create()

    /**
     * Used only by createAllocationState, to turn weighted instruments into chart data.
     */
    private val allocationChartCalculator = allocationChartCalculatorFactory.create()

    /**
     * Starts from a default AllocationState, whose isLoading is true, so observers first see the
     * loading state.
     */
    private val stateLiveData = MutableLiveData(initialAllocationState())

    /**
     * Holds at most one pending effect; null means none, and onWeightDialogShown sets it back to
     * null so re-observing the LiveData does not show the dialog again.
     */
    private val effectLiveData = MutableLiveData<AllocationEffect?>()

    /**
     * Volatile so that the state getter on any thread sees the last value written under the lock,
     * without waiting for the LiveData's delivery.
     */
    @Volatile
    private var latestState = initialAllocationState()

    /**
     * Makes sure initialised runs once, so observing again, for example after a configuration
     * change, does not restart loading.
     */
    private var isInitialised = false

    /**
     * Read synchronously; stateLiveData can lag behind because postValue delivers later and keeps
     * only the newest pending value.
     */
    val state: AllocationState
        get() = latestState

    fun initialAllocationState(): AllocationState = AllocationState()

    fun allocationState(): LiveData<AllocationState> {
        // The first caller triggers the subclass's loading before it gets the LiveData; later
        // calls only return it.
        if (!isInitialised) {
            isInitialised = true
            initialised()
        }
        return stateLiveData
    }

    fun allocationEffect(): LiveData<AllocationEffect?> = effectLiveData

    fun navigationEvents(): LiveData<NavDirections> = navigationEvent

    /**
     * Called once the dialog has taken the effect, so the effect is consumed.
     */
    fun onWeightDialogShown() {
        effectLiveData.postValue(null)
    }

    protected abstract fun initialised()

    /**
     * The update receives the current state and returns a copy. Reading and writing inside one
     * synchronized block means two background updates cannot both start from the same old state
     * and overwrite each other. Quick successive posts may reach observers as one delivery, with
     * the newest state winning.
     */
    protected fun updateState(update: AllocationState.() -> AllocationState) {
        synchronized(this) {
            latestState = latestState.update()
            stateLiveData.postValue(latestState)
        }
    }

    /**
     * Logs the throwable as a warning, then ends loading and shows the error view; every other
     * field keeps its value.
     */
    protected fun showErrorView(throwable: Throwable) {
        logger.logWarningException(throwable)
        updateState { copy(isLoading = false, isError = true) }
    }

    /**
     * Routes each event to one overridable handler, so a subclass changes behaviour by overriding
     * the handler, not this dispatch.
     */
    fun onNewEvent(event: AllocationEvent) {
        when (event) {
            AllocationEvent.OnBackClick -> onBackPressed()
            AllocationEvent.OnEmptyPlaceholderActionClick -> onEmptyPlaceholderActionClick()
            is AllocationEvent.OnItemClicked -> onFundItemRowClick(event.fundId, event.category)
            AllocationEvent.OnLearnMoreReturnClick -> onInfoClick()
            is AllocationEvent.OnRemoveFundItem -> onFundDeselected(event.fundId)
            AllocationEvent.OnAddNewETFClick -> onAddNewETFClick()
            is AllocationEvent.OnWeightClick -> onFundWeightInputClick(event.fundId)
            is AllocationEvent.OnSetWeightPlusClick -> onFundWeightIncrease(event.fundId)
            is AllocationEvent.OnSetWeightMinusClick -> onFundWeightDecrease(event.fundId)
            AllocationEvent.OnConfirmButtonClick -> onConfirmButtonClick()
            AllocationEvent.OnCashReserveInfoClick -> onCashReserveHelpClick()
            is AllocationEvent.SetWeight -> onFundWeightChanged(event.fundId, event.weight)
            AllocationEvent.OnAutoAllocateClick -> onAutoAllocateClick()
        }
    }

    open fun onBackPressed() = Unit

    open fun onAddNewETFClick() {
        allocationAnalytics.trackAddEtf()
    }

    /**
     * Delegates to the calculator's reset; no screen state is updated here.
     */
    open fun onAutoAllocateClick() {
        fundsAllocationCalculator.reset()
    }

    open fun onInfoClick() {
        allocationAnalytics.trackLearnMore()
    }

    abstract fun onConfirmButtonClick()

    abstract fun onEmptyPlaceholderActionClick()

    open fun onFundItemRowClick(fundId: String, category: String) = Unit

    open fun onDetailsClick() = Unit

    open fun onCashReserveHelpClick() {
        allocationAnalytics.trackCashReserveHelp()
    }

    open fun onHide() = Unit

    /**
     * The weight goes to the calculator as given; no bounds are checked here.
     */
    open fun onFundWeightChanged(fundId: String, newValue: Int) {
        fundsAllocationCalculator.setFundWeight(fundId, newValue)
    }

    // The calculator's selectFund takes one percent off a fund, deselectFund adds one.
    open fun onFundWeightIncrease(fundId: String) {
        fundsAllocationCalculator.deselectFund(fundId)
    }

    open fun onFundWeightDecrease(fundId: String) {
        fundsAllocationCalculator.selectFund(fundId)
    }

    /**
     * Makes the fund the calculator's input, then asks for the weight dialog on it.
     */
    open fun onFundWeightInputClick(fundId: String) {
        // The dialog effect is posted only when clearFundWeight succeeds, and it carries the
        // calculator itself so the dialog can write the new weight into the same instance.
        fundsAllocationCalculator.clearFundWeight(fundId)
            .subscribeOnIo(onSuccess = {
                effectLiveData.postValue(AllocationEffect.ShowWeightDialog(fundsAllocationCalculator))
            })
    }

    /**
     * The fund is removed from the recommended funds and from the calculator together, so the
     * chosen funds and the edited weights stay in step.
     */
    open fun onFundDeselected(fundId: String) {
        allocationAnalytics.trackRemoveInstrument()
        recommendedFundsUseCase.removeFund(fundId)
        fundsAllocationCalculator.removeFund(fundId)
    }

    /**
     * Hands the weights being edited to the recommended funds, so the choice of funds keeps them.
     */
    protected fun completePendingChanges(): Completable =
        fundsAllocationCalculator.observeState()
            .firstOrError()
            .flatMapCompletable { recommendedFundsUseCase.updateFundWeights(it.weights) }

    /**
     * The Int percentages are converted to Double and stay keyed by fund id, e.g. {"A": 60, "B":
     * 40} becomes {"A": 60.0, "B": 40.0}.
     */
    protected fun loadMinimumInvestment(state: IFundsAllocationCalculator.State): Single<MinimumInvestment> =
        calculateAllocationUseCase.getMinimumInvestment(state.weights.mapValues { it.value.toDouble() })

    /**
     * The chart of the allocation's past returns, from the daily valuations of its funds.
     */
    protected fun createAllocationState(
        state: IFundsAllocationCalculator.State,
        investmentData: AllocationInvestmentData,
    ): Single<Pair<AllocationInvestmentData, AllocationChartLineData>> =
        calculateAllocationUseCase.getHistoricalValuation(state.funds.map { it.ticker })
            .map { historicalValuation ->
                val instruments = state.funds.mapNotNull { fund ->
                    fund.id?.let { fundId ->
                        InstrumentWithWeight(
                            instrumentKey = fundId.toInstrumentKey(),
                            weight = state.weights[fundId] ?: 0,
                            dailyValuations = historicalValuation.historicalPriceList
                                .firstOrNull { it.ticker == fund.ticker }
                                ?.dailyTickerValuationList
                                .orEmpty()
                        )
                    }
                }
                // Funds without an id are skipped, a fund missing from the weights counts as 0,
                // and a fund whose ticker has no valuation series gets an empty list. The
                // investment data is returned unchanged next to the chart data, and its
                // isTotalValid is handed to the chart calculator.
                investmentData to allocationChartCalculator.calculateChartData(instruments, investmentData.isTotalValid)
            }
}
