/*
 * Gives a new allocation chart calculator on each create call, all sharing the one injected
 * line-chart calculator, so each caller gets its own chart cache.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

import javax.inject.Inject
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.linechartcalculator.ILineChartCalculator

import javax.inject.Singleton

@Singleton
internal class AllocationChartCalculatorFactory @Inject constructor(
    private val lineChartCalculator: ILineChartCalculator
) : IAllocationChartCalculatorFactory {
    override fun create(): IAllocationChartCalculator = AllocationChartCalculator(lineChartCalculator)
}
