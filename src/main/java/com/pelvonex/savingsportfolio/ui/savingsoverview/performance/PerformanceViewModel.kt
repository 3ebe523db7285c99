/*
 * Drives the performance section of a savings overview screen. It loads the plan's portfolio,
 * decides whether performance can be shown, fetches period performance details for a UTC day
 * range, builds one line chart and two bar charts from them, and maps everything into a
 * PerformanceState. View events enter through handleEvent, which dispatches to private handlers
 * that track analytics, emit calendar effects, navigate to info screens or start a load. Each load
 * ends in subscribeOnBackground, which sets the mapped result, PerformanceNotAvailable or Error as
 * the new state. detailsStore remembers whether details have loaded, and date picks reuse the
 * dates held in the current Content state.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.designsystem.profit.chart.BarChartData
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.domain.model.PeriodPerformanceDetails
import com.pelvonex.savingsportfolio.domain.usecase.performance.GetPerformanceDetails
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.savingsoverview.SavingsOverviewFragmentDirections
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.IPlanValueLineChartCalculator
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.barChart.IPeriodValuesBarChartCalculator
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.utils.time.ITime
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.toImmutableList

/**
 * The state starts as Loading, and planId is fixed for the lifetime of the instance.
 */
class PerformanceViewModel
@AssistedInject constructor(
    @Assisted private val planId: Int,
    private val performanceDetailsUseCase: GetPerformanceDetails,
    private val performanceViewMapper: IPerformanceViewMapper,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val savingsOverviewAnalytics: ISavingsOverviewAnalytics,
    private val lineChartCalculator: IPlanValueLineChartCalculator,
    private val barChartCalculator: IPeriodValuesBarChartCalculator,
    private val time: ITime,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<PerformanceState, PerformanceEvent, PerformanceEffect>(application = application,
        schedulersFacade = schedulersFacade,
        leakDetectorId = "PerformanceViewModel",
        initialState = PerformanceState.Loading,
        logger = logger) {

    // The factory lets the caller supply planId at runtime, while Dagger provides every other
    // dependency.
    @AssistedFactory
    interface IFactory {
        fun create(planId: Int): PerformanceViewModel
    }

    // Holds the three charts built from one details object: the line chart from daily values, plus
    // two bar charts from the same period returns, built with the flag false and then true.
    data class PerformanceChartData(val lineChartData: LineChartData,
                                    val profitLossBarChartData: BarChartData,
                                    val twrrBarChartData: BarChartData)

    // Written only when a fetch returns non-empty daily values, and read only through hasValue in
    // onPerformanceRefresh, so it acts as a loaded-once marker.
    private val detailsStore: BehaviorStore<PeriodPerformanceDetails> = BehaviorStore.create(schedulersFacade.getMainScheduler())

    // Passes the dates to the use case as epoch millis. The activationDateTime argument reaches
    // the mapper as firstDepositDateTime, and later date picks read it back from Content state.
    private fun getPerformanceDetails(planId: Int, fromDate: Date, toDate: Date, activationDateTime: Long, isReload: Boolean = false): Single<PerformanceState> {
        return performanceDetailsUseCase.execute(planId,
                fromDate.time,
                toDate.time,
                activationDateTime,
                isReload)
                .doOnSubscribe {
                    // Only the reload path shows Loading here. The date-pick callers leave
                    // isReload false and add their own Loading step instead.
                    if (isReload) updateState { PerformanceState.Loading }
                }
                .flatMap { performanceDetails ->
                    if (performanceDetails.dailyPortfolioValue.isEmpty()) {
                        // Empty daily values leave detailsStore unchanged, so after this state a
                        // plain performance click fetches again.
                        Single.fromCallable { PerformanceState.PerformanceNotAvailable }
                    } else {
                        // The store is filled before the mapping steps run, so if chart building
                        // or the mapper throws, hasValue is already true while the state becomes
                        // Error.
                        Single.fromCallable { performanceDetails }
                                .doOnSuccess(detailsStore::accept)
                                .map { buildChartData(it) }
                                .map { (chartData, details) ->
                                    performanceViewMapper.map(
                                            performanceChartLineData = chartData.lineChartData,
                                            profitLossBarChartData = chartData.profitLossBarChartData,
                                            twrrBarChartData = chartData.twrrBarChartData,
                                            periodReturnValueList = details.periodReturnValues.toImmutableList(),
                                            periodLength = details.periodLength,
                                            firstDepositDateTime = activationDateTime,
                                            chosenFromDate = fromDate,
                                            chosenToDate = toDate,
                                            totalPeriodTimeWeightedRateValue = details.cumulative.timeWeightedRatePercent,
                                            totalPeriodProfitLoss = details.cumulative.netProfit
                                    )
                                }
                    }
                }
    }

    // Loads only when the portfolio was activated at least one UTC day ago and has a first deposit
    // time. The range runs from the first deposit's UTC day start to yesterday's UTC day start.
    private fun loadPerformanceForPortfolio(planId: Int, isReload: Boolean) {
        val single = savingsPortfolioUseCase.getSavingsPortfolio(
                portfolioId = planId
        ).flatMap { savingsPortfolio ->
            if (isActivatedMoreThanDayAgo(savingsPortfolio.activationDateTime) && savingsPortfolio.firstDepositDateTime != null) {
                // Example: a first deposit at 3 June 09:30 UTC, with the current date on 10 June,
                // gives fromDate 3 June 00:00 UTC and toDate 9 June 00:00 UTC.
                getPerformanceDetails(
                        planId,
                        time.getStartOfDayUtc(Date(savingsPortfolio.firstDepositDateTime!!)),
                        time.getStartOfDayUtc(
                                time.subtractDays(
                                        time.getCurrentDate(true), 1, true
                                )
                        ), savingsPortfolio.firstDepositDateTime!!,
                        isReload
                )
            } else {
                // A portfolio that is too new, or has no deposit, skips the details call entirely.
                Single.fromCallable { PerformanceState.PerformanceNotAvailable }
            }
        }

        // A failure in either the portfolio fetch or the details fetch is logged and shown as
        // Error.
        single.subscribeOnBackground(
                onError = {
                    logger.logWarningException(it)
                    updateState { PerformanceState.Error }
                },
                onSuccess = { newState ->
                    updateState { newState }
                })
    }

    // Compares UTC day starts, not raw timestamps. For example, activation at 9 June 23:50 UTC
    // checked at 10 June 00:10 UTC gives exactly one day and returns true. Activation earlier on
    // the same UTC day gives 0 and returns false.
    private fun isActivatedMoreThanDayAgo(activationDateTime: Long): Boolean {
        val startOfActivationUtc = time.getStartOfDayUtc(Date(activationDateTime))
        val startOfCurrentDayUtc = time.getStartOfDayUtc(time.getCurrentDate(true))

        val difBetweenDates = startOfCurrentDayUtc.time - startOfActivationUtc.time
        return difBetweenDates >= TimeUnit.DAYS.toMillis(1)
    }

    // Returns the details alongside the charts so the next mapping step can still read period
    // values and cumulative totals.
    private fun buildChartData(periodPerformanceDetails: PeriodPerformanceDetails): Pair<PerformanceChartData, PeriodPerformanceDetails> {
        return Pair(
                PerformanceChartData(lineChartCalculator.buildLineChartData(periodPerformanceDetails.dailyPortfolioValue),
                        barChartCalculator.buildBarChartData(periodPerformanceDetails.periodReturnValues,
                                periodPerformanceDetails.periodLength,
                                false),
                        barChartCalculator.buildBarChartData(periodPerformanceDetails.periodReturnValues,
                                periodPerformanceDetails.periodLength,
                                true)
                ),
                periodPerformanceDetails
        )
    }

    // Only tells the view to close the calendar; state is untouched.
    private fun onCalendarClosed() {
        emitEffect(PerformanceEffect.CloseCalendar)
    }

    // The calendar always closes and the pick is always tracked. A reload happens only when the
    // state is Content and the new date differs from chosenFromDate.
    private fun onFromDatePicked(date: Date) {
        emitEffect(PerformanceEffect.CloseCalendar)
        savingsOverviewAnalytics.trackDatePicked()
        val currentState = getState() as? PerformanceState.Content
        if (currentState != null && date != currentState.chosenFromDate) {
            // Keeps the current toDate and first deposit time from state and changes only the
            // start date.
            val single = getPerformanceDetails(
                    planId = planId,
                    fromDate = date,
                    toDate = currentState.chosenToDate,
                    activationDateTime = currentState.firstDepositDateTime
            ).doOnSubscribe { updateState { PerformanceState.Loading } }

            single.subscribeOnBackground(
                    onError = {
                        logger.logWarningException(it)
                        updateState { PerformanceState.Error }
                    },
                    onSuccess = { newState ->
                        updateState { newState }
                    })
        }
    }

    // Does nothing unless the state is Content. The calendar is bounded from the first deposit day
    // to the currently chosen end day, using getStartOfDay rather than the UTC variant used for
    // loading.
    private fun onFromDropdownClick() {
        savingsOverviewAnalytics.trackDropdownClick()
        val currentState = getState() as? PerformanceState.Content
        currentState?.let { state ->
            emitEffect(PerformanceEffect.OpenCalendar(
                    chosenDate = state.chosenFromDate,
                    isFromCalendar = true,
                    minDate = time.getStartOfDay(Date(state.firstDepositDateTime)).time,
                    maxDate = time.getStartOfDay(state.chosenToDate).time
            ))
        }
    }

    // A plain click loads only while detailsStore is empty. A reload always loads and first
    // switches to Loading.
    private fun onPerformanceRefresh(isReload: Boolean = false) {
        if (isReload) savingsOverviewAnalytics.trackPerformanceReload()
        else savingsOverviewAnalytics.trackPerformanceClick()

        // After an Error or PerformanceNotAvailable result the store may still be empty, so a
        // plain click retries the load.
        if (!detailsStore.hasValue() || isReload) loadPerformanceForPortfolio(planId, isReload)
    }

    // Tracks the click, then navigates to the plan value info screen through navigationEvent.
    private fun onPlanValueInfoClick() {
        savingsOverviewAnalytics.trackPlanValueInfoClick()
        navigationEvent.setValue(SavingsOverviewFragmentDirections.actionToPlanValueInfo())
    }

    // Tracks the click, then navigates to the profit/loss info screen.
    private fun onProfitLossInfoClick() {
        savingsOverviewAnalytics.trackProfitLossInfoClick()
        navigationEvent.setValue(SavingsOverviewFragmentDirections.actionToProfitLossInfo())
    }

    // Only records analytics; expanding or collapsing is not reflected in state here.
    private fun onShowLessMoreClick() {
        savingsOverviewAnalytics.trackShowLessMoreClick()
    }

    // Tracks the click, then navigates to the TWRR info screen.
    private fun onTWRRInfoClick() {
        savingsOverviewAnalytics.trackTwrrInfoClick()
        navigationEvent.setValue(SavingsOverviewFragmentDirections.actionToTwrrInfo())
    }

    // Mirrors onFromDatePicked: it keeps chosenFromDate and reloads only when the new end date
    // differs from chosenToDate.
    private fun onToDatePicked(date: Date) {
        emitEffect(PerformanceEffect.CloseCalendar)
        savingsOverviewAnalytics.trackDatePicked()
        val currentState = getState() as? PerformanceState.Content
        if (currentState != null && date != currentState.chosenToDate) {
            val single = getPerformanceDetails(planId = planId,
                    fromDate = currentState.chosenFromDate,
                    toDate = date,
                    activationDateTime = currentState.firstDepositDateTime
            ).doOnSubscribe { updateState { PerformanceState.Loading } }

            single.subscribeOnBackground(
                    onError = {
                        logger.logWarningException(it)
                        updateState { PerformanceState.Error }
                    },
                    onSuccess = { newState ->
                        updateState { newState }
                    })
        }
    }

    // Bounds the end-date calendar from the chosen start day to yesterday, the same upper limit
    // used by the initial load, and emits nothing outside Content.
    private fun onToDropdownClick() {
        savingsOverviewAnalytics.trackDropdownClick()
        val currentState = getState() as? PerformanceState.Content
        currentState?.let { state ->
            emitEffect(PerformanceEffect.OpenCalendar(
                    chosenDate = state.chosenToDate,
                    isFromCalendar = false,
                    minDate = time.getStartOfDay(state.chosenFromDate).time,
                    maxDate = time.getStartOfDay(time
                            .subtractDays(time.getCurrentDate(true),
                                    1, true)).time
            ))
        }
    }

    // The only public entry point for view events. Click and reload both go through
    // onPerformanceRefresh and differ only in the isReload flag.
    fun handleEvent(event: PerformanceEvent) {
        when (event) {
            is PerformanceEvent.OnPerformanceClick -> onPerformanceRefresh()
            is PerformanceEvent.OnPlanValueInfoIconClick -> onPlanValueInfoClick()
            is PerformanceEvent.OnProfitLossInfoIconClick -> onProfitLossInfoClick()
            is PerformanceEvent.OnTWRRInfoIconClick -> onTWRRInfoClick()
            is PerformanceEvent.OnPerformanceReloadClick -> onPerformanceRefresh(isReload = true)
            is PerformanceEvent.OnShowLessMoreClick -> onShowLessMoreClick()
            is PerformanceEvent.OnFromDatePicked -> onFromDatePicked(event.date)
            is PerformanceEvent.OnToDatePicked -> onToDatePicked(event.date)
            is PerformanceEvent.OnFromDropdownClick -> onFromDropdownClick()
            is PerformanceEvent.OnToDropdownClick -> onToDropdownClick()
            is PerformanceEvent.OnCalendarClosed -> onCalendarClosed()
        }

    }
}
