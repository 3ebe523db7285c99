/*
 * Sends portfolio analytics through IAnalyticsTrackerFacade. It sends a plain screen event, and on
 * tab selection it sends a deprecated event, a location and a screen event for the matching tab.
 * Tabs are recognised by their visible text, compared with the same string resources
 * WalletPagesCreator uses for titles.
 */
package com.pelvonex.xmobile2.ui.wallet.analytics


import com.google.android.material.tabs.TabLayout
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Screen

class PortfolioAnalytics(
    private val stringFormatter: IStringFormatter,
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IPortfolioAnalytics {
    override fun trackScreen() {
        analyticsTrackerFacade.trackScreen(Screen.PORTFOLIO)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        with(analyticsTrackerFacade) {
            // Each branch resolves its string when matched and compares it by equality. A tab
            // whose text matches none, including a null text, sends nothing. For example, the tab
            // titled from R.string.b30 logs the pending-orders event, location and screen.
            when (tab.text) {
                stringFormatter.getString(R.string.X20) -> {
                    trackDeprecatedEvent(DeprecatedEvent.OPEN_CLOSED_POSITIONS_LIST)
                    trackLocation(Location.ClosedPositions)
                    trackScreen(Screen.PORTFOLIO_CLOSED_POSITIONS)
                }
                stringFormatter.getString(R.string.b30) -> {
                    trackDeprecatedEvent(DeprecatedEvent.OPEN_PENDING_ORDERS_LIST)
                    trackLocation(Location.PendingOrders)
                    trackScreen(Screen.PORTFOLIO_PENDING_ORDERS)
                }
                stringFormatter.getString(R.string.iZ) -> {
                    trackDeprecatedEvent(DeprecatedEvent.OPEN_CASH_OPERATIONS_LIST)
                    trackLocation(Location.CashOperations)
                    trackScreen(Screen.PORTFOLIO_CASH_OPERATIONS)
                }
                stringFormatter.getString(R.string.N20) -> {
                    trackDeprecatedEvent(DeprecatedEvent.OPEN_OPEN_POSITIONS_LIST)
                    trackLocation(Location.OpenPositions)
                    trackScreen(Screen.PORTFOLIO_OPEN_POSITIONS)
                }
            }
        }
    }
}
