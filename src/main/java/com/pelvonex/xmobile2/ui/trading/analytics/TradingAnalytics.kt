/*
 * Forwards each trading-screen analytics call to the injected tracker facade as one screen event
 * or one deprecated event constant; only the new-order call attaches a value, the instrument id.
 */
package com.pelvonex.xmobile2.ui.trading.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Singleton

/**
 * Marked singleton with an injected constructor, so within its component one instance serves every
 * caller.
 */
@Singleton
class TradingAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : ITradingAnalytics {

    override fun trackTradingScreen() {
        analyticsTrackerFacade.trackScreen(Screen.TRADING)
    }

    override fun trackChangeInstrumentOrder() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CHANGE_INSTRUMENT_ORDER)
    }

    override fun trackOpenNewOrder(instrumentId: String) {
        analyticsTrackerFacade.trackDeprecatedEventValue(DeprecatedEvent.OPEN_NEW_ORDER, instrumentId)
    }

    override fun trackOpenInstrumentGroupsEdit() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_INSTRUMENT_GROUPS_EDIT)
    }
}
