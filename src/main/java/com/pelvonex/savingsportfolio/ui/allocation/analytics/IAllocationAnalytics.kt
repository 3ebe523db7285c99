/*
 * Lists the allocation-screen tracking calls on top of IBaseCreateSavingsPortfolioAnalytics. The
 * isSelectAllocation flag on change calls chooses between setup and plan-settings locations.
 */
package com.pelvonex.savingsportfolio.ui.allocation.analytics

import com.pelvonex.savingsportfolio.ui.IBaseCreateSavingsPortfolioAnalytics

/**
 * trackScreenViewed, overridden in AllocationAnalytics but not declared here, comes from the base
 * interface.
 */
internal interface IAllocationAnalytics : IBaseCreateSavingsPortfolioAnalytics {
    fun trackAllocationDecrease(fundId: String, isSelectAllocation: Boolean)
    fun trackManualAllocation()
    fun trackLearnMore()
    fun trackBadAllocationError()
    fun trackSave(portfolioId: Int)
    fun trackCashReserveHelp()
    fun trackAllocationChange(fundId: String, isSelectAllocation: Boolean)
    fun trackRemoveInstrument()
    fun trackRecommendedEmpty()
    fun trackAutoAllocate(isSelectAllocation: Boolean)
    /**
     * In the implementation, the flag also selects which FundsAllocation location is recorded.
     */
    fun trackAllocationScreen(isSelectAllocation: Boolean)
    fun trackCreatePortfolio()
    fun trackAddEtf()
    fun trackAllocationIncrease(fundId: String, isSelectAllocation: Boolean)
}
