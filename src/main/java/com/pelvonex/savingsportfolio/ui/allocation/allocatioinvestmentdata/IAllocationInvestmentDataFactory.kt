/*
 * Contract for building AllocationInvestmentData from an allocation calculator State and a
 * MinimumInvestment; AllocationInvestmentDataFactory implements it.
 */
package com.pelvonex.savingsportfolio.ui.allocation.allocatioinvestmentdata

import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator.IFundsAllocationCalculator.State

internal interface IAllocationInvestmentDataFactory {
    fun create(state: State, minimumInvestment: MinimumInvestment): AllocationInvestmentData
}
