/*
 * Lets other modules report a balance error by calling requestRefresh, as ObserveBalanceSummary
 * does when its source errors.
 */
package com.pelvonex.statusBar.domain.usecase.balanceSummary

import com.pelvonex.statusBar.data.balanceSummary.repository.IBalanceSummaryRefreshController
import com.pelvonex.statusBarCommon.ISetBalanceError
import javax.inject.Inject

internal class SetBalanceError @Inject constructor(
    private val balanceSummaryRefreshController: IBalanceSummaryRefreshController
) : ISetBalanceError {
    override fun invoke() {
        balanceSummaryRefreshController.requestRefresh()
    }
}
