/*
 * Reports top movers filter actions through the injected tracker facade as structured FilterEdit
 * events; each selection also sends a deprecated browse view filter event first. Three private
 * mappings turn the category, direction and period enums into the readable FilterEdit values,
 * while the deprecated event carries the raw enum name. Every FilterEdit here uses the shared
 * DiscoverTopMovers location except a category picked from the browse view source, which reports
 * the discover main location. The class keeps no state between calls.
 */
package com.pelvonex.xmobile2.ui.topmovers.filters.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.xmobile2.ui.topmovers.filters.category.TopMoversCategoryFilterDialog
import javax.inject.Inject

class TopMoversFiltersAnalytics @Inject constructor(
    private val trackerFacade: IAnalyticsTrackerFacade
) : ITopMoversFiltersAnalytics {

    /**
     * The when has no else, so a new category will not compile until it gets a name here; UNKNOWN
     * is still reported, as Unknown.
     */
    private fun TopMoversCategory.categoryName() = when (this) {
        TopMoversCategory.FX -> "Forex"
        TopMoversCategory.CMD -> "Commodities"
        TopMoversCategory.IND -> "Indices"
        TopMoversCategory.STC -> "Stocks"
        TopMoversCategory.ETF -> "ETF"
        TopMoversCategory.CRT -> "Crypto"
        TopMoversCategory.UNKNOWN -> "Unknown"
    }

    private fun TopMoversDirection.directionName() = when (this) {
        TopMoversDirection.WINNERS -> "Winners"
        TopMoversDirection.LOSERS -> "Losers"
    }

    /**
     * THIRTY_DAYS is reported as MONTH, so this value differs from the enum name sent in the
     * deprecated event.
     */
    private fun TopMoversPeriod.periodName() = when (this) {
        TopMoversPeriod.DAY -> "DAY"
        TopMoversPeriod.WEEK -> "WEEK"
        TopMoversPeriod.THIRTY_DAYS -> "MONTH"
    }

    /**
     * Opening a filter sends only the FilterEdit event, with no deprecated counterpart.
     */
    override fun trackAssetClassFilterOpened() {
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterOpen,
                value = Param.Value("AssetClass"),
                location = discoverLocation
            )
        )
    }

    override fun trackPeriodFilterOpened() {
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterOpen,
                value = Param.Value("Period"),
                location = discoverLocation
            )
        )
    }

    /**
     * For example, CRT from the browse view sends Filter=CRT as the deprecated event, then
     * FilterSet with the value Crypto at the discover main location; from top movers details the
     * location is DiscoverTopMovers.
     */
    override fun trackCategorySelected(category: TopMoversCategory, source: TopMoversCategoryFilterDialog.Source) {
        @Suppress("DEPRECATION")
        trackerFacade.trackDeprecatedEvent(
            event = DeprecatedEvent.SELECT_BROWSE_VIEW_FILTER,
            parameters = mapOf("Filter" to category.name)
        )
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value(category.categoryName()),
                location = when (source) {
                    TopMoversCategoryFilterDialog.Source.BROWSE_VIEW -> Param.Location.from(Location.Discover.Main)
                    TopMoversCategoryFilterDialog.Source.TOP_MOVERS_DETAILS -> discoverLocation
                }
            )
        )
    }

    override fun trackDirectionSelected(direction: TopMoversDirection) {
        @Suppress("DEPRECATION")
        trackerFacade.trackDeprecatedEvent(
            event = DeprecatedEvent.SELECT_BROWSE_VIEW_FILTER,
            parameters = mapOf("Filter" to direction.name)
        )
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value(direction.directionName()),
                location = discoverLocation
            )
        )
    }

    override fun trackPeriodSelected(period: TopMoversPeriod) {
        @Suppress("DEPRECATION")
        trackerFacade.trackDeprecatedEvent(
            event = DeprecatedEvent.SELECT_BROWSE_VIEW_FILTER,
            parameters = mapOf("Filter" to period.name)
        )
        trackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value(period.periodName()),
                location = discoverLocation
            )
        )
    }

    /**
     * A single discoverLocation is shared by all instances and used by every FilterEdit event here
     * except category picks from the browse view.
     */
    companion object {
        private val discoverLocation = Param.Location("DiscoverTopMovers")
    }

}
