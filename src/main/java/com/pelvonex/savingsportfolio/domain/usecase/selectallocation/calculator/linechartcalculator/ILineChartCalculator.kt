/*
 * Turns a list of daily valuations with weights into LineChartData for drawing a line chart.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.linechartcalculator

import com.pelvonex.designsystem.profit.chart.DailyValuationsWithWeight
import com.pelvonex.designsystem.profit.chart.LineChartData

interface ILineChartCalculator {
    fun createChartData(rawData: List<DailyValuationsWithWeight>): LineChartData
}
