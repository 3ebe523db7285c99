/*
 * Sends analytics for the hot instruments screen through one injected IAnalyticsTrackerFacade and
 * keeps no state of its own. Each filter method reports twice: first a legacy DeprecatedEvent
 * constant, then an Event.FilterEdit with action FilterSet, a value naming the chosen filter, and
 * the fixed location TradingHOT. The two filter-opening methods follow the same pattern with
 * FilterOpen and the values AssetClass and Period. Opening the screen records a location, a screen
 * and a deprecated event. The order and add-to-group methods send only deprecated events, two of
 * them carrying the instrument id as the value.
 */
package com.pelvonex.instruments.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Inject

class HotInstrumentsAnalytics @Inject constructor(
    private val trackerFacade: IAnalyticsTrackerFacade
) : IHotInstrumentsAnalytics {

    /**
     * Makes three calls in a row: location, then screen, then the deprecated open event; no
     * new-style Event is sent here.
     */
    override fun trackOpenHot() {
        trackerFacade.trackLocation(Location.MarketWatch.Hot)
        trackerFacade.trackScreen(Screen.HOT_INSTRUMENTS)
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_HOT)
    }

    /**
     * analyticsParameters goes out unchanged as the deprecated event's parameter map, and no Event
     * is sent with it.
     */
    override fun trackOpenAddToGroup(analyticsParameters: Map<String, String>) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_ADD_TO_GROUP, analyticsParameters)
    }

    /**
     * The instrument id string itself is sent as the event value.
     */
    override fun trackOpenNewOrderFromHot(instrumentId: String) {
        trackerFacade.trackDeprecatedEventValue(DeprecatedEvent.OPEN_NEW_ORDER_FROM_HOT, instrumentId)
    }

    /**
     * D1 pairs with SELECT_HOT_FILTER_D. The period constants drop the digit that the FilterEdit
     * value keeps, as M1 and W1 do below.
     */
    override fun trackFilterD1() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_D)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("D1"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * These FilterEdit events share action and location, so only the value string tells them
     * apart.
     */
    override fun trackFilterPopular() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_POPULAR)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Popular"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    override fun trackFilterWinners() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_WINNERS)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Winners"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * ETF has the same text in the constant and the value, while asset-class filters such as
     * Crypto use shortened constants.
     */
    override fun trackFilterEtf() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_ETF)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("ETF"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    override fun trackFilterM1() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_M)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("M1"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * All is sent as a literal value like any other filter, not as an absent value.
     */
    override fun trackFilterAll() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_ALL)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("All"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * SELECT_HOT_FILTER_CRT pairs with the value Crypto. Renaming either side changes only one of
     * the two reports.
     */
    override fun trackFilterCrypto() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_CRT)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Crypto"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * SELECT_HOT_FILTER_CMD pairs with the value Commodities.
     */
    override fun trackFilterCommodities() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_CMD)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Commodities"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * SELECT_HOT_FILTER_IND pairs with the value Indices.
     */
    override fun trackFilterIndices() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_IND)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Indices"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * SELECT_HOT_FILTER_FX pairs with the value Forex.
     */
    override fun trackFilterForex() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_FX)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Forex"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    override fun trackFilterW1() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_W)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("W1"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * SELECT_HOT_FILTER_STC pairs with the value Stocks.
     */
    override fun trackFilterStocks() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_STC)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Stocks"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * Mirrors trackFilterWinners: the same two calls, differing only in the constant and the
     * value.
     */
    override fun trackFilterLosers() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_HOT_FILTER_LOSERS)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Losers"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * The action is FilterOpen rather than FilterSet, so this records opening the category filter,
     * with AssetClass as the value, not a filter choice.
     */
    override fun trackOpenFilterCategories() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_FILTER_CATEGORIES)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterOpen,
                value = Param.Value("AssetClass"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * Has the same FilterOpen shape as the category opener, with Period as the value.
     */
    override fun trackOpenFilterPeriods() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_FILTER_PERIODS)
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterOpen,
                value = Param.Value("Period"),
                location = Param.Location("TradingHOT")
            )
        )
    }

    /**
     * Has the same shape as trackOpenNewOrderFromHot, but with OPEN_NEW_ORDER, so the two sources
     * stay apart in the deprecated events.
     */
    override fun trackOpenNewOrder(instrumentId: String) {
        trackerFacade.trackDeprecatedEventValue(DeprecatedEvent.OPEN_NEW_ORDER, instrumentId)
    }
}
