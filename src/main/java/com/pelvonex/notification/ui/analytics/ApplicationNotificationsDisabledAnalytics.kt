/*
 * Records analytics for the notifications-disabled dialog through the injected tracker facade's
 * deprecated-event call. The positive button records the go-to-settings event and the negative
 * button records the close event. Nothing is stored between calls.
 */
package com.pelvonex.notification.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.notification.IApplicationNotificationsDisabledAnalytics
import javax.inject.Inject

class ApplicationNotificationsDisabledAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IApplicationNotificationsDisabledAnalytics {

    override fun onPositiveClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.NOTIFICATIONS_DISABLED_DIALOG_GO_TO_SETTINGS)
    }

    override fun onNegativeClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.NOTIFICATIONS_DISABLED_DIALOG_CLOSE)
    }

}
