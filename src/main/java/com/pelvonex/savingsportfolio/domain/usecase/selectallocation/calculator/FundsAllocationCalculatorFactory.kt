/*
 * Provides one app-wide factory. Each create call returns a new FundsAllocationCalculator with its
 * own stores, sharing the injected scheduler facade and allocation analytics.
 */
package com.pelvonex.savingsportfolio.domain.usecase.selectallocation.calculator

import javax.inject.Inject
import com.pelvonex.savingsportfolio.ui.allocation.analytics.IAllocationAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import javax.inject.Singleton

@Singleton
internal class FundsAllocationCalculatorFactory @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val allocationAnalytics: IAllocationAnalytics
) : IFundsAllocationCalculatorFactory {
    override fun create(): IFundsAllocationCalculator = FundsAllocationCalculator(allocationAnalytics, schedulersFacade)
}
