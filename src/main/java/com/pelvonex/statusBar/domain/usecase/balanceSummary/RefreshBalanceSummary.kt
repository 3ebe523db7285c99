/*
 * Lets other modules trigger a balance refresh by forwarding to refreshIfRequested, the same call
 * ObserveBalanceSummary makes on subscribe.
 */
package com.pelvonex.statusBar.domain.usecase.balanceSummary

import com.pelvonex.statusBar.data.balanceSummary.repository.IBalanceSummaryRefreshController
import com.pelvonex.statusBarCommon.IRefreshBalanceSummary
import javax.inject.Inject

internal class RefreshBalanceSummary @Inject constructor(
    private val balanceSummaryRefreshController: IBalanceSummaryRefreshController
) : IRefreshBalanceSummary {
    override fun invoke() {
        balanceSummaryRefreshController.refreshIfRequested()
    }
}
