/*
 * Forwards cash reserve help interactions to the injected analytics tracker facade. Opening help
 * records a screen and then a location; going back and confirming each record a single deprecated
 * event.
 */
package com.pelvonex.savingsportfolio.ui.cashreserve.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class CashReserveAnalytics @Inject constructor(
    analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : ICashReserveAnalytics {

    private val facade = analyticsTrackerFacade

    /**
     * Makes two facade calls, screen first, then the cash reserve help location.
     */
    override fun trackHelpOpened() {
        facade.trackScreen(Screen.SAVINGS_PORTFOLIO_CASH_RESERVE)
        facade.trackLocation(Location.Help.CashReserve)
    }

    override fun trackGoBack() {
        facade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    override fun trackOkUnderstand() {
        facade.trackDeprecatedEvent(DeprecatedEvent.OK_UNDERSTAND)
    }
}
