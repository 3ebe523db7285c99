/*
 * Declares the contract for turning a list of portfolio values into data for a line chart.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator

import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.savingsportfolio.domain.model.PortfolioValue

interface IPlanValueLineChartCalculator {
    fun buildLineChartData(
        rawData: List<PortfolioValue>,
    ): LineChartData
}
