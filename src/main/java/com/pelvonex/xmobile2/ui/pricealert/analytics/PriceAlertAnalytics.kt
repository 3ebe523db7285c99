/*
 * Sends price alert screen views and user actions to the injected analytics facade. As a
 * singleton, one instance serves every caller. Most actions send only a deprecated event. Adding
 * an alert and opening the add screen also send an InstrumentEdit event, located at the default
 * instrument screen. A landscape screen view is reported as the full-screen chart.
 */
package com.pelvonex.xmobile2.ui.pricealert.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class PriceAlertAnalytics @Inject constructor(
        private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IPriceAlertAnalytics {

    override fun trackPriceAlertScreen(isPortrait: Boolean) {
        // Portrait records PRICE_ALERT. Landscape goes through trackFullScreenChart, so rotating
        // the price alert screen and opening the chart record the same screen name.
        if (isPortrait) {
            analyticsTrackerFacade.trackScreen(Screen.PRICE_ALERT)
        } else {
            trackFullScreenChart()
        }
    }

    override fun trackFullScreenChart() {
        analyticsTrackerFacade.trackScreen(Screen.FULL_SCREEN_CHART)
    }

    override fun trackAddPriceAlert() {
        // The deprecated event is sent first and the InstrumentEdit event second, so each add
        // yields two records.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ADD_PRICE_ALERT)
        analyticsTrackerFacade.trackEvent(
            Event.InstrumentEdit(
                action = Param.Action.PriceAlertAdd,
                location = Param.Location.from(Location.InstrumentScreen.Default)
            )
        )
    }

    override fun trackAddPriceAlertComment() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ADD_PRICE_ALERT_COMMENT)
    }

    override fun trackRemovePriceAlert() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.REMOVE_PRICE_ALERT)
    }

    override fun trackModifyPriceAlert() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.MODIFY_PRICE_ALERT)
    }

    override fun trackSelectBuyPrice() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_BUY_PRICE)
    }

    override fun trackSelectSellPrice() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_SELL_PRICE)
    }

    override fun trackOpenPriceAlert() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_PRICE_ALERT)
    }

    override fun trackOpenAddPriceAlert() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_ADD_PRICE_ALERT)
        // Same pair as trackAddPriceAlert, with the PriceAlertOpen action in place of
        // PriceAlertAdd.
        analyticsTrackerFacade.trackEvent(
            Event.InstrumentEdit(
                action = Param.Action.PriceAlertOpen,
                location = Param.Location.from(Location.InstrumentScreen.Default)
            )
        )
    }
}
