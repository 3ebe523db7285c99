/*
 * Sends this feature's analytics through the injected tracker facade. The three error methods, and
 * trackTechnicalDifficulties, each send an ErrorInfo event, differing only in the value string.
 * trackShare sends a ReferFriendShare event named after the chosen option. Every event sets its
 * location to ReferFriend.
 */
package com.pelvonex.referFriend.ui.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.referFriend.ui.bottomSheets.share.ShareOptionType

class ReferFriendAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IReferFriendAnalytics {

    /**
     * Maps each share option to its analytics label; for example, EMAIL is reported as "Mail" and
     * COPY_LINK as "Copy". The when is exhaustive, so a new enum constant will not compile until
     * it gets a label here.
     */
    private fun ShareOptionType.toAnalyticsName(): String =
        when (this) {
            ShareOptionType.MESSENGER -> "Messenger"
            ShareOptionType.WHATSAPP -> "WhatsApp"
            ShareOptionType.EMAIL -> "Mail"
            ShareOptionType.COPY_LINK -> "Copy"
            ShareOptionType.MORE -> "More"
        }

    /**
     * Shared path for every error event. The string given becomes the event value, and the
     * location is always ReferFriend.
     */
    private fun trackError(error: String) {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value(error),
                location = Param.Location.from(Location.ReferFriend),
            )
        )
    }

    override fun trackUnavailable() {
        trackError("Unavailable")
    }

    override fun trackNotAccomplished() {
        trackError("NotAccomplished")
    }

    override fun trackAlreadyCollectedReward() {
        trackError("AlreadyCollectedReward")
    }

    /**
     * The value is the mapped label, not the enum name, so WHATSAPP is sent as "WhatsApp".
     */
    override fun trackShare(shareType: ShareOptionType) {
        analyticsTrackerFacade.trackEvent(
            Event.ReferFriendShare(
                location = Param.Location.from(Location.ReferFriend),
                value = Param.Value(shareType.toAnalyticsName()),
            )
        )
    }

    override fun trackTechnicalDifficulties() {
        trackError("TechnicalDifficulties")
    }

}
