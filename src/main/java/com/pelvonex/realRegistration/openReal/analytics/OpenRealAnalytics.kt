/*
 * Turns an account-open request into a tracker event. The Source is first mapped to a Location
 * parameter, then sent with the Real form type through the injected facade.
 */
package com.pelvonex.realRegistration.openReal.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.realRegistration.openReal.OpenRealBottomSheetDirection
import javax.inject.Inject

class OpenRealAnalytics @Inject constructor(
    private val trackerFacade: IAnalyticsTrackerFacade
) : IOpenRealAnalytics {

    /**
     * The when has no else branch, so adding a Source value will not compile until a location is
     * chosen here.
     */
    private fun OpenRealBottomSheetDirection.Source.resolveLocation(): Param.Location {
        return when (this) {
            OpenRealBottomSheetDirection.Source.INVESTOR_PROFILE -> {
                Param.Location.fromFirst(Location.InvestorProfile.Overview)
            }
            OpenRealBottomSheetDirection.Source.SETTINGS -> {
                Param.Location.fromFirst(Location.Settings.Main)
            }
        }
    }

    override fun trackAccountOpen(source: OpenRealBottomSheetDirection.Source) {
        val location = source.resolveLocation()
        trackerFacade.trackEvent(Event.AccountOpen(location, Param.FormType.Real))
    }
}
