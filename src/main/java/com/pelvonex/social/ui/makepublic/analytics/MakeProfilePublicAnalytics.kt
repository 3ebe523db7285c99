/*
 * Implements those calls by forwarding to the injected analytics tracker facade, and keeps no
 * state of its own. The edit call sends a profile-edit event whose action is public profile, with
 * value "On" and location the social congrats screen. The shown call records that same location as
 * a screen visit.
 */
package com.pelvonex.social.ui.makepublic.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param

class MakeProfilePublicAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) :
    IMakeProfilePublicAnalytics {
    override fun trackPublicProfileEdit() {
        analyticsTrackerFacade.trackEvent(
            Event.MySocialProfileEdit(
                action = Param.Action.PublicProfile,
                value = Param.Value("On"),
                location = Param.Location.from(Location.SocialCongrats)
            )
        )
    }

    override fun trackCongratsShown() {
        analyticsTrackerFacade.trackLocation(Location.SocialCongrats)
    }
}
