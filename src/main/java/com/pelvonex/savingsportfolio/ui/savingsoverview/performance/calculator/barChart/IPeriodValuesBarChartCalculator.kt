package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.barChart

import com.pelvonex.designsystem.profit.chart.BarChartData
import com.pelvonex.savingsportfolio.domain.model.PeriodReturnValue
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.PeriodLength

interface IPeriodValuesBarChartCalculator {
    /**
     * Turns a list of period returns into BarChartData for one period length.
     */
    fun buildBarChartData(
        rawData: List<PeriodReturnValue>,
        periodLength: PeriodLength,
        isPercent: Boolean,
    ): BarChartData
}
