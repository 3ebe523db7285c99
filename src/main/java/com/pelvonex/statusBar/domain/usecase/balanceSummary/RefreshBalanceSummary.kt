package com.pelvonex.statusBar.domain.usecase.balanceSummary

import com.pelvonex.statusBar.data.balanceSummary.repository.IBalanceSummaryRefreshController
import com.pelvonex.statusBarCommon.IRefreshBalanceSummary

internal class RefreshBalanceSummary(
    private val balanceSummaryRefreshController: IBalanceSummaryRefreshController
) : IRefreshBalanceSummary {
    /**
     * Pairs with requestRefresh calls from SetBalanceError and the load-error fallback.
     */
    override fun invoke() {
        balanceSummaryRefreshController.refreshIfRequested()
    }
}
