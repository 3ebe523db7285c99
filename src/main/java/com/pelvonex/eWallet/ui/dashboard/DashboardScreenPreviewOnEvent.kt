/*
 * A dashboard event handler that accepts every event and does nothing.
 */
package com.pelvonex.eWallet.ui.dashboard

object DashboardScreenPreviewOnEvent : (DashboardEvent) -> Unit  {
    override fun invoke(it: DashboardEvent) { }
}
