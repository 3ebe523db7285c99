/*
 * Reports top-investor screen interactions to the injected analytics tracker facade. Opening the
 * social screen is recorded as a location, while the intro help and investor profile opens are
 * recorded as events tagged with the "Trading" location. A profile event carries the investor's
 * list position, id, risk score, 12-month return and up to three top holding tickers.
 */
package com.pelvonex.social.ui.topinvestors.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.social.common.investor.InvestorViewState
import javax.inject.Inject

class TopInvestorsAnalytics @Inject constructor(
    private val tracker: IAnalyticsTrackerFacade
) : ITopInvestorsAnalytics {

    override fun trackSocialOpen() {
        tracker.trackLocation(Location.MarketWatch.Social)
    }

    override fun trackSocialIntroHelp() {
        tracker.trackEvent(
            Event.HelpOpen(
                Param.Value("SocialIntro"),
                location = Param.Location("Trading")
            )
        )
    }

    override fun trackInvestorProfileOpen(investorViewState: InvestorViewState) {
        // Optional values are passed as null parameters rather than skipped: a missing risk score
        // or return gives null, and with only two tickers topInstrument3 is null because
        // getOrNull(2) finds no element.
        tracker.trackEvent(
            Event.InvestorProfileOpen(
                location = Param.Location("Trading"),
                investorOrder = Param.InvestorOrder(investorViewState.position),
                investorID = Param.InvestorID(investorViewState.investorId),
                riskScore = investorViewState.riskScore?.let { Param.RiskScore(it.score) },
                return12M = investorViewState.return12m?.value?.let { Param.Return(it) },
                topInstrument1 = investorViewState.topHoldingsTickers.getOrNull(0)?.let {
                    Param.TopInstrument1(
                        it
                    )
                },
                topInstrument2 = investorViewState.topHoldingsTickers.getOrNull(1)?.let {
                    Param.TopInstrument2(
                        it
                    )
                },
                topInstrument3 = investorViewState.topHoldingsTickers.getOrNull(2)?.let {
                    Param.TopInstrument3(
                        it
                    )
                }
            )
        )
    }
}
