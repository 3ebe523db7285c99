/*
 * Turns sentiments list actions into analytics events sent through the injected tracker facade,
 * most often a deprecated event followed by a structured FilterEdit event. The display mode picks
 * the FilterEdit location through a private mapping, so the trading and browse views are reported
 * apart. The class keeps no state of its own, and each method sends its events at once, in the
 * order written. Asset classes other than forex, commodities, indices and crypto are not tracked
 * as filters; each one is logged as a warning through the logger instead.
 */
package com.pelvonex.xmobile2.ui.sentiment.list.analytics

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode
import com.pelvonex.sentiment.domain.model.SentimentSide
import javax.inject.Inject

class SentimentsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val logger: ILogger
) : ISentimentsAnalytics {

    /**
     * Maps each display mode to the location tag that every FilterEdit event here uses. The when
     * has no else, so a new display mode will not compile until it gets a location.
     */
    private fun SentimentDisplayMode.toParamLocation(): Param.Location = when (this) {
        SentimentDisplayMode.TRADING -> Param.Location("TradingSEN")
        SentimentDisplayMode.BROWSE_VIEW -> Param.Location("DiscoverSEN")
    }

    /**
     * Sends a location event and then a screen event, with no display mode.
     */
    override fun trackSentimentsOpened() {
        analyticsTrackerFacade.trackLocation(Location.MarketWatch.Sentiments)
        analyticsTrackerFacade.trackScreen(Screen.SENTIMENTS)
    }

    /**
     * Forwards the caller's map as the deprecated event's parameters and adds nothing to it.
     */
    override fun trackAddToGroupOpened(analyticsParameters: Map<String, Any>) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.OPEN_ADD_TO_GROUP,
            analyticsParameters
        )
    }

    /**
     * Sends two events per call: the deprecated buyers or sellers event, then a FilterSet event
     * whose value names the side. For example, SELLERS in the browse view gives the value Sellers
     * at location DiscoverSEN.
     */
    override fun trackSideSelected(side: SentimentSide, displayMode: SentimentDisplayMode) {
        when (side) {
            SentimentSide.BUYERS -> {
                analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_BUYERS)

            }
            SentimentSide.SELLERS -> {
                analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_SELLERS)
            }
        }
        val value = when (side) {
            SentimentSide.BUYERS -> Param.Value("Buyers")
            SentimentSide.SELLERS -> Param.Value("Sellers")
        }
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = value,
                location = displayMode.toParamLocation()
            )
        )
    }

    override fun trackAssetClassFilterOpened(displayMode: SentimentDisplayMode) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_ASSET_CLASSES)
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterOpen,
                value = Param.Value("AssetClass"),
                location = displayMode.toParamLocation()
            )
        )
    }

    /**
     * Sends only a deprecated event that carries the instrument id as its value; no FilterEdit
     * event is recorded for trades.
     */
    override fun trackTrade(instrumentId: String) {
        analyticsTrackerFacade.trackDeprecatedEventValue(DeprecatedEvent.SENTIMENTS_TRADE, instrumentId)
    }

    /**
     * Sends one deprecated event per asset class, in list order, then a single FilterConfirm
     * event. An empty list sends only the confirm event, and a duplicate class is tracked each
     * time it appears.
     */
    override fun trackAssetClassFilterConfirmed(displayMode: SentimentDisplayMode, assetClasses: List<AssetClass>) {
        assetClasses.forEach { ac ->
            when (ac) {
                AssetClass.FX -> {
                    analyticsTrackerFacade.trackDeprecatedEvent(event = DeprecatedEvent.SELECT_FOREX_FILTER)
                }
                AssetClass.CMD -> {
                    analyticsTrackerFacade.trackDeprecatedEvent(event = DeprecatedEvent.SELECT_COMMODITIES_FILTER)
                }
                AssetClass.IND -> {
                    analyticsTrackerFacade.trackDeprecatedEvent(event = DeprecatedEvent.SELECT_INDICES_FILTER)
                }
                AssetClass.CRT -> {
                    analyticsTrackerFacade.trackDeprecatedEvent(event = DeprecatedEvent.SELECT_CRYPTOCURRENCIES_FILTER)
                }
                else -> logger.logWarningException(IllegalArgumentException("Wrong assetClass filter: ${ac.name}"))
            }
        }
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterConfirm,
                value = Param.Value("AssetClass"),
                location = displayMode.toParamLocation()
            )
        )
    }

    /**
     * Builds the On or Off value from the class and its checked state; for example, CMD unchecked
     * gives CommoditiesOff. Any other class logs a warning and yields an empty string.
     */
    override fun trackAssetClassToggled(assetClass: AssetClass, isChecked: Boolean, displayMode: SentimentDisplayMode) {
        val value = when (assetClass) {
            AssetClass.FX -> when (isChecked) {
                true -> "ForexOn"
                false -> "ForexOff"
            }
            AssetClass.CMD -> when (isChecked) {
                true -> "CommoditiesOn"
                false -> "CommoditiesOff"
            }
            AssetClass.IND -> when (isChecked) {
                true -> "IndicesOn"
                false -> "IndicesOff"
            }
            AssetClass.CRT -> when (isChecked) {
                true -> "CryptoOn"
                false -> "CryptoOff"
            }
            else -> {
                logger.logWarningException(IllegalArgumentException("Wrong assetClass filter: ${assetClass.name}"))
                ""
            }
        }

        // The empty string from the fallback branch is dropped here, so an unsupported class sends
        // no event at all, only the logged warning.
        value.takeIf { it.isNotBlank() }?.let {
            analyticsTrackerFacade.trackEvent(
                Event.FilterEdit(
                    action = Param.Action.FilterSet,
                    value = Param.Value(it),
                    location = displayMode.toParamLocation()
                )
            )
        }
    }

}
