/*
 * Turns own-profile screen actions into analytics events sent through the injected tracker facade.
 * Most events carry the shared companion location parameter. Instrument events instead derive both
 * location and exact location from a per-page Location, and page views report a Location directly.
 * The class holds no state beyond the facade, so its methods can be called in any order.
 */
package com.pelvonex.social.ui.profile.myprofile.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.social.ui.profile.ProfilePage
import com.pelvonex.social.utils.toAnalyticsAssetClass

class MyProfileAnalytics @Inject constructor(
  private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IMyProfileAnalytics {

    override fun trackScreenView() {
        analyticsTrackerFacade.trackEvent(Event.ErrorInfo(Param.Value("Unknown"), location))
    }

    override fun trackProfileChange() {
        analyticsTrackerFacade.trackEvent(Event.MySocialProfileEdit(Param.Action.ProfileChange, location = location))
    }

    override fun trackFilter(value: String) {
        analyticsTrackerFacade.trackEvent(Event.HelpOpen(Param.Value(value), null, location))
    }

    /**
     * Reports the instrument under the History location of the profile screen.
     */
    override fun trackInstrumentSelected(
        instrument: String,
        assetClass: AssetClass,
        instrumentOrder: Int
    ) {
        trackInstrumentOpen(
          instrument,
          assetClass,
          instrumentOrder,
          Location.MySocialProfile.History,
        )
    }

    /**
     * Sends a profile edit with the public-profile action, and the new visibility as a toggle
     * value: true gives "On", false gives "Off".
     */
    override fun trackPublicProfileChange(setPublic: Boolean) {
        analyticsTrackerFacade.trackEvent(Event.MySocialProfileEdit(Param.Action.PublicProfile, setPublic.asToggleState(), location))
    }

    override fun trackInstrumentDeselected(
        instrument: String,
        assetClass: AssetClass,
        instrumentOrder: Int
    ) {
        trackInstrumentOpen(
          instrument,
          assetClass,
          instrumentOrder,
          Location.MySocialProfile.Portfolio,
        )
    }

    /**
     * Shared by the select and deselect methods. The given Location feeds both the location and
     * exact-location parameters. The asset class is mapped through toAnalyticsAssetClass, and the
     * order is passed unchanged.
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
            Param.InstrumentOrder(instrumentOrder),
          )
        )
    }

    override fun trackBack() {
        analyticsTrackerFacade.trackEvent(Event.InvestorProfileShare(location))
    }

    /**
     * Page changes are sent as location tracking rather than events, with each ProfilePage value
     * mapped to the matching MySocialProfile location.
     */
    override fun trackPageView(page: ProfilePage) {
        when (page) {
            ProfilePage.OVERVIEW -> analyticsTrackerFacade.trackLocation(Location.MySocialProfile.Overview)
            ProfilePage.PORTFOLIO -> analyticsTrackerFacade.trackLocation(Location.MySocialProfile.Portfolio)
            ProfilePage.HISTORY -> analyticsTrackerFacade.trackLocation(Location.MySocialProfile.History)
        }
    }

    /**
     * Converts a flag to the toggle value used by trackPublicProfileChange; for example, false
     * becomes Value("Off").
     */
    private fun Boolean.asToggleState(): Param.Value = if (this) Param.Value("On") else Param.Value("Off")

    companion object {
        // A single parameter shared by all instances and attached to every event here that does
        // not compute its own location.
        private val location = Param.Location("MySocialProfile")
    }
}
