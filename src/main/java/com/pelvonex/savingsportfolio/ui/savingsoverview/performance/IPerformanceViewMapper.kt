/*
 * Declares the contract that turns prepared chart data, per-period returns, the chosen date range
 * and totals into the performance screen state.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import com.pelvonex.designsystem.profit.chart.BarChartData
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.savingsportfolio.domain.model.PeriodReturnValue
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.PeriodLength
import java.math.BigDecimal
import java.util.Date
import kotlinx.collections.immutable.ImmutableList

/**
 * Implementations only assemble the state, since the chart inputs are prepared before map is
 * called. The date range arrives as Date values, while the first deposit time arrives as a raw
 * Long.
 */
interface IPerformanceViewMapper {
    /**
     * Builds one PerformanceState from chart data that is already prepared. 
     */
    fun map(
        performanceChartLineData: LineChartData,
        profitLossBarChartData: BarChartData,
        twrrBarChartData: BarChartData,
        periodReturnValueList: ImmutableList<PeriodReturnValue>,
        periodLength: PeriodLength,
        firstDepositDateTime: Long,
        chosenToDate: Date,
        chosenFromDate: Date,
        totalPeriodTimeWeightedRateValue: BigDecimal,
        totalPeriodProfitLoss: BigDecimal,
    ): PerformanceState
}
