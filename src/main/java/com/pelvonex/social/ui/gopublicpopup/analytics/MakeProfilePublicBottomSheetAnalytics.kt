/*
 * Translates where the sheet was opened into a shared analytics location. It reports a
 * profile-edit event whose action is public profile and whose value is "On", sent through the
 * tracker facade.
 */
package com.pelvonex.social.ui.gopublicpopup.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param

import javax.inject.Inject

class MakeProfilePublicBottomSheetAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IMakeProfilePublicBottomSheetAnalytics {

    /**
     * The when has no else branch and covers every enum constant, so adding a constant will not
     * compile until a mapping is added here.
     */
    private fun toParamLocation(location: MakeProfilePublicBottomSheetLocation): Param.Location =
        Param.Location.from(
            when (location) {
                MakeProfilePublicBottomSheetLocation.SOCIAL_MAIN -> Location.Social.Leaders
                MakeProfilePublicBottomSheetLocation.MY_SOCIAL_PROFILE -> Location.MySocialProfile.Overview
            }
        )

    /**
     * The value is fixed at "On" for every call; only the location parameter differs.
     */
    override fun track(location: MakeProfilePublicBottomSheetLocation) =
        analyticsTrackerFacade.trackEvent(
            Event.MySocialProfileEdit(
                action = Param.Action.PublicProfile,
                value = Param.Value("On"),
                location = toParamLocation(location)
            )
        )
}
