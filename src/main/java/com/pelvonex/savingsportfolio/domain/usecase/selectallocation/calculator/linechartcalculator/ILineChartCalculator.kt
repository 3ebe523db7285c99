package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.linechartcalculator

import com.pelvonex.designsystem.profit.chart.LineChartData

interface ILineChartCalculator {
    /**
     * Entries are untyped and nullable, so implementations must check each element.
     */
    fun createChartData(rawData: List<Any?>): LineChartData
}
