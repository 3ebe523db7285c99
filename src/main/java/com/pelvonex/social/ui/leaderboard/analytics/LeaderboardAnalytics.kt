/*
 * Turns leaderboard UI actions into calls on the injected tracker facade. Each page is mapped to a
 * Location.Social value, which fills both the location and exact-location params of an event. Both
 * profile-open methods go through one private builder, so the event has the same shape whether or
 * not the optional details are present. Page opens use trackLocation rather than trackEvent.
 * Instrument opens are tagged with the Activity location.
 */
package com.pelvonex.social.ui.leaderboard.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.ui.leaderboard.LeaderboardPage
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.social.utils.toAnalyticsAssetClass
import javax.inject.Inject

internal class LeaderboardAnalytics @Inject constructor(
    private val tracker: IAnalyticsTrackerFacade
) : ILeaderboardAnalytics {

    /**
     * The when covers all three pages, so adding a LeaderboardPage value breaks compilation here
     * until that value is mapped.
     */
    private fun LeaderboardPage.toSocialLocation(): Location.Social = when (this) {
        LeaderboardPage.LEADERS -> Location.Social.Leaders
        LeaderboardPage.FOLLOWING -> Location.Social.Following
        LeaderboardPage.ACTIVITY -> Location.Social.Activity
    }

    /**
     * Optional details default to absent, so the plain profile-open path sends only location,
     * order and id.
     */
    private fun sendInvestorProfileOpen(
        location: Location.Social,
        investorId: Long,
        investorPosition: Int,
        riskScore: Int? = null,
        return12M: String? = null,
        tickers: List<String> = emptyList()
    ) {
        // Tickers after the third are dropped, and missing ones become null params. For example,
        // the list [A, B] fills topInstrument1 and topInstrument2 and leaves topInstrument3 null.
        tracker.trackEvent(
            Event.InvestorProfileOpen(
                location = Param.Location.from(location),
                exactLocation = Param.ExactLocation.from(location),
                investorOrder = Param.InvestorOrder(investorPosition),
                investorID = Param.InvestorID(investorId),
                riskScore = riskScore?.let { Param.RiskScore(it) },
                return12M = return12M?.let { Param.Return(it) },
                topInstrument1 = tickers.getOrNull(0)?.let { Param.TopInstrument1(it) },
                topInstrument2 = tickers.getOrNull(1)?.let { Param.TopInstrument2(it) },
                topInstrument3 = tickers.getOrNull(2)?.let { Param.TopInstrument3(it) }
            )
        )
    }

    /**
     * Always reports the Leaders location, whichever page raised the error.
     */
    override fun trackUnknownError() {
        tracker.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location.from(Location.Social.Leaders)
            )
        )
    }

    /**
     * Repeats the mapping in toSocialLocation instead of calling it, so a new page must be added
     * in both places.
     */
    override fun trackPageOpen(page: LeaderboardPage) {
        when (page) {
            LeaderboardPage.LEADERS -> tracker.trackLocation(Location.Social.Leaders)
            LeaderboardPage.FOLLOWING -> tracker.trackLocation(Location.Social.Following)
            LeaderboardPage.ACTIVITY -> tracker.trackLocation(Location.Social.Activity)
        }
    }

    override fun trackInvestorProfileOpen(page: LeaderboardPage, investorId: Long, investorPosition: Int) {
        sendInvestorProfileOpen(
            location = page.toSocialLocation(),
            investorId = investorId,
            investorPosition = investorPosition
        )
    }

    override fun trackInstrumentOpen(
        instrument: String,
        assetClass: AssetClass,
        instrumentOrder: Int
    ) {
        // No page argument is taken, so every instrument open is attributed to Activity.
        val location = Location.Social.Activity
        tracker.trackEvent(
            Event.InstrumentOpen(
                instrument = Param.Instrument(instrument),
                assetClass = Param.AssetClass.toAnalyticsAssetClass(assetClass),
                location = Param.Location.from(location),
                exactLocation = Param.ExactLocation.from(location),
                instrumentOrder = Param.InstrumentOrder(instrumentOrder)
            )
        )
    }

    override fun trackInvestorProfileOpenFromView(
        page: LeaderboardPage,
        investorViewState: InvestorViewState,
        investorPosition: Int
    ) {
        // A null risk score or return leaves the matching param null instead of failing.
        sendInvestorProfileOpen(
            location = page.toSocialLocation(),
            investorId = investorViewState.investorId,
            investorPosition = investorPosition,
            riskScore = investorViewState.riskScore?.score,
            return12M = investorViewState.return12m?.value,
            tickers = investorViewState.topHoldingsTickers
        )
    }
}
