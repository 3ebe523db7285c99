/*
 * Turns investor profile screen interactions into analytics calls on the injected tracker facade.
 * Most events carry the single shared "InvestorProfile" location parameter held in the companion
 * object. The two instrument callbacks go through one private helper and differ only in the
 * location they pass. Page views go through trackLocation rather than trackEvent, and each page
 * maps to its own location.
 */
package com.pelvonex.social.ui.profile.investorprofile.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.social.ui.profile.ProfilePage
import com.pelvonex.social.utils.toAnalyticsAssetClass

class InvestorProfileAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) :
    IInvestorProfileAnalytics {

    /**
     * The same location value fills both the Location and ExactLocation parameters, so the two
     * always agree for instrument events.
     */
    private fun trackInstrumentOpen(
        instrument: String,
        assetClass: AssetClass,
        instrumentOrder: Int,
        location: Location
    ) {
        analyticsTrackerFacade.trackEvent(
            Event.InstrumentOpen(
                Param.Instrument(instrument),
                Param.AssetClass.toAnalyticsAssetClass(assetClass),
                Param.Location.from(location),
                Param.ExactLocation.from(location),
                Param.InstrumentOrder(instrumentOrder)
            )
        )
    }

    override fun trackScreenView() {
        analyticsTrackerFacade.trackEvent(Event.ErrorInfo(Param.Value("Unknown"), location))
    }


    override fun trackFollowEdit(isFollowed: Boolean) {
        // The boolean is sent as the text "On" or "Off", for example isFollowed = true gives
        // Param.Value("On").
        val followState = if (isFollowed) "On" else "Off"
        analyticsTrackerFacade.trackEvent(
            Event.InvestorFollowEdit(
                Param.Value(followState),
                location
            )
        )
    }


    override fun trackFilter(value: String) {
        analyticsTrackerFacade.trackEvent(Event.HelpOpen(Param.Value(value), null, location))
    }


    override fun trackInstrumentSelected(instrument: String, assetClass: AssetClass, instrumentOrder: Int) {
        trackInstrumentOpen(instrument, assetClass, instrumentOrder, Location.InvestorProfile.History)
    }


    override fun trackInstrumentDeselected(
        instrument: String,
        assetClass: AssetClass,
        instrumentOrder: Int
    ) {
        trackInstrumentOpen(instrument, assetClass, instrumentOrder, Location.InvestorProfile.Portfolio)
    }

    override fun trackBack() {
        analyticsTrackerFacade.trackEvent(Event.InvestorProfileShare(location))
    }


    override fun trackPageView(page: ProfilePage) {
        // Only OVERVIEW, PORTFOLIO and HISTORY send a location; any other page is ignored and
        // nothing is tracked.
        when (page) {
            ProfilePage.OVERVIEW -> analyticsTrackerFacade.trackLocation(Location.InvestorProfile.Overview)
            ProfilePage.PORTFOLIO -> analyticsTrackerFacade.trackLocation(Location.InvestorProfile.Portfolio)
            ProfilePage.HISTORY -> analyticsTrackerFacade.trackLocation(Location.InvestorProfile.History)
            else -> Unit
        }
    }

    companion object {
        /**
         * Shared by every event method here that sends a fixed location, so changing it relabels
         * all of them at once.
         */
        private val location = Param.Location("InvestorProfile")
    }
}
