/*
 * Declares how to obtain a new IAllocationChartCalculator.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

interface IAllocationChartCalculatorFactory {
    fun create(): IAllocationChartCalculator
}
