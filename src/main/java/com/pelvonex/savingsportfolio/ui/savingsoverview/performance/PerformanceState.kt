/*
 * Describes what the performance page can show as MVI state: loading, performance not available,
 * error, or Content. Content holds chart data, formatted per-period strings, formatted totals, the
 * first-deposit timestamp and the chosen date range. Consumers branch on the sealed type to pick
 * what to render.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.designsystem.profit.chart.BarChartData
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.text.ReturnValue

import java.util.Date

import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface PerformanceState : MviState {
    data object Loading : PerformanceState

    data object PerformanceNotAvailable : PerformanceState

    /**
     * PerformanceViewMapper builds periodProfitLossList, periodTimeWeightedRateValueList and
     * periodLabelList from the same period list in the same order, so index i in each refers to
     * one period. firstDepositDateTime is a raw Long, while the chosen dates are Date objects.
     */
    data class Content(
        val lineChartData: LineChartData,
        val profitLossBarChartData: BarChartData,
        val twrrBarChartData: BarChartData,
        val periodProfitLossList: ImmutableList<String>,
        val totalPeriodProfitLoss: ReturnValue,
        val periodTimeWeightedRateValueList: ImmutableList<String>,
        val totalPeriodTimeWeightedRateValue: ReturnValue,
        val firstDepositDateTime: Long,
        val chosenFromDate: Date,
        val chosenToDate: Date,
        val chosenDateRange: String,
        val periodLabelList: ImmutableList<String>,
    ) : PerformanceState

    data object Error : PerformanceState
}
