/*
 * Turns browse screen interactions into analytics calls on the tracker facade. Several methods
 * send both a deprecated event built from caller-supplied parameters and a typed Event, and most
 * typed events carry the Discover Main location. Instrument opens go through the order origin
 * interceptor before tracking.
 */
package com.pelvonex.browseview.ui.analytics

import com.pelvonex.browseview.domain.model.theme.Theme
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.interceptor.IOrderOriginInterceptor
import javax.inject.Inject

class BrowseViewAnalytics @Inject constructor(
    private val trackerFacade: IAnalyticsTrackerFacade,
    private val orderOriginInterceptor: IOrderOriginInterceptor
) : IBrowseViewAnalytics {

    /**
     * Records the screen first and then the Discover Main location, both on each open.
     */
    override fun trackBrowseOpened() {
        trackerFacade.trackScreen(Screen.BROWSE)

        trackerFacade.trackLocation(Location.Discover.Main)
    }

    /**
     * Sends only the deprecated event, passing the caller's parameters through unchanged.
     */
    override fun trackBrowseInstrumentClick(analyticsParameters: Map<String, Any>) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.BROWSE_INSTRUMENT_CLICK, analyticsParameters)
    }

    /**
     * The typed event uses the theme's analyticsValue, while the deprecated event uses its
     * analyticsParameters map.
     */
    override fun trackThemeClick(theme: Theme) {
        trackerFacade.trackEvent(
            Event.CategoryOpen(
                value = Param.Value(theme.analyticsValue),
                location = Param.Location.from(Location.Discover.Main)
            )
        )

        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.BROWSE_THEME_CLICK, theme.analyticsParameters)
    }

    /**
     * The section title becomes the category value in the typed event.
     */
    override fun trackSectionSeeAllClick(section: ISectionItem) {
        trackerFacade.trackEvent(
            Event.CategoryOpen(
                value = Param.Value(section.title),
                location = Param.Location.from(Location.Discover.Main)
            )
        )

        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.BROWSE_SEE_ALL_CLICK, section.analyticsParameters)
    }

    /**
     * An empty browse result is reported as an ErrorInfo event with the fixed value "EmptyView".
     */
    override fun trackEmptyViewShown() {
        trackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("EmptyView"),
                location = Param.Location.from(Location.Discover.Main)
            )
        )
    }

    /**
     * The deprecated event goes out before the typed NewsOpen event, which carries both the title
     * and the news id.
     */
    override fun trackNewsClick(analyticsParameters: Map<String, Any>, title: String, newsId: String) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.BROWSE_NEWS_CLICK, analyticsParameters)

        trackerFacade.trackEvent(
            Event.NewsOpen(
                value = Param.Value(title),
                location = Param.Location.from(Location.Discover.Main),
                newsId = Param.NewsID(newsId)
            )
        )
    }

    /**
     * The asset class comes from the instrument id's asset class id, and category is passed to
     * asAnalyticsString to build the reported value. The deprecated SENTIMENTS_TRADE value is the
     * raw instrument id, while the typed event is first passed through the interceptor, and its
     * result is what gets tracked.
     */
    override fun trackInstrumentOpen(instrumentId: String, category: String) {
        // Both helpers are function-typed properties, invoked with the instrument id
        val instrumentAssetClass = AssetClass.fromId(getAssetClassIdOf()(instrumentId))
        val event = Event.InstrumentOpen(
            instrument = Param.Instrument(getInstrumentNameOf()(instrumentId)),
            assetClass = Param.AssetClass(instrumentAssetClass.asAnalyticsString(category))
        )

        trackerFacade.trackDeprecatedEventValue(DeprecatedEvent.SENTIMENTS_TRADE, instrumentId)
        trackerFacade.trackEvent(orderOriginInterceptor.intercept(event))
    }

    /**
     * The typed FilterEdit event always reports "DailyMovers" as its value, whatever parameters
     * the caller passes.
     */
    override fun trackCategoryFilterClick(analyticsParameters: Map<String, Any>) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.BROWSE_CATEGORY_FILTER_CLICK, analyticsParameters)

        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterOpen,
                value = Param.Value("DailyMovers"),
                location = Param.Location.from(Location.Discover.Main)
            )
        )
    }
}
