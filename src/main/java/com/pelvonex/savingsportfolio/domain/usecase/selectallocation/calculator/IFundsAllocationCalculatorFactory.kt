/*
 * Supplies IFundsAllocationCalculator instances; each create call returns one calculator.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

interface IFundsAllocationCalculatorFactory {
    fun create(): IFundsAllocationCalculator
}
