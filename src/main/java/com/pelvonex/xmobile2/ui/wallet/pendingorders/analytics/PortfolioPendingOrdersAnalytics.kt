/*
 * Implements the pending-order analytics by forwarding each call to the injected tracker facade as
 * a deprecated event, one fixed event constant per method. Only opening order details attaches a
 * value, the instrument id, so it uses the value-taking tracker call. As a singleton, one instance
 * serves every view holder that receives it.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent

import javax.inject.Singleton

@Singleton
class PortfolioPendingOrdersAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IPortfolioPendingOrderAnalytics {

    override fun trackModifyPendingOrder() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.MODIFY_PENDING_ORDER)
    }

    override fun trackPendingOrdersGroupRowClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.PENDING_ORDERS_GROUP_ROW)
    }

    override fun trackCheckboxPendingOrdersGroupRow() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CHECKBOX_PENDING_ORDERS_GROUP_ROW)
    }

    override fun trackCheckboxPendingOrder() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CHECKBOX_PENDING_ORDER)
    }

    override fun trackDeletePendingOrder() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.DELETE_PENDING_ORDER)
    }

    /**
     * The instrument id goes out unchanged as the event value, so the tracked data is exactly the
     * string the caller passes.
     */
    override fun trackOpenPendingOrderDetails(instrumentId: String) {
        analyticsTrackerFacade.trackDeprecatedEventValue(DeprecatedEvent.OPEN_PENDING_ORDER_DETAILS, instrumentId)
    }
}
