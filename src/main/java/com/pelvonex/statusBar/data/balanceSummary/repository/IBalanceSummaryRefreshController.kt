/*
 * Contract for holding balance summary refreshes until a requested refresh is applied.
 */
package com.pelvonex.statusBar.data.balanceSummary.repository

import io.reactivex.rxjava3.core.Observable

internal interface IBalanceSummaryRefreshController {

    fun refreshIfRequested()

    fun observeRefresh(): Observable<Unit>

    fun requestRefresh()
}
