package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.linechartcalculator.ILineChartCalculator

import javax.inject.Singleton

@Singleton
internal class AllocationChartCalculatorFactory(
    private val lineChartCalculator: ILineChartCalculator
) : IAllocationChartCalculatorFactory {
    /**
     * Every call gives a new calculator with its own empty chart cache, while the line chart
     * calculator is shared.
     */
    override fun create(): IAllocationChartCalculator = AllocationChartCalculator(lineChartCalculator)
}
