/*
 * Sends each domain notification to the matching analytics call, chosen by its concrete type. A
 * standard notification becomes a position reject or confirm event through IInAppAnalytics. A
 * not-enough-money notification always counts as a reject. A news notification becomes an in-app
 * enter event for the news analytics, and any other type is ignored.
 */
package com.pelvonex.inapp.domain.analytics

import javax.inject.Inject
import com.pelvonex.inapp.IInAppAlertsAnalytics
import com.pelvonex.inapp.domain.model.InAppNotification
import com.pelvonex.inapp.domain.model.InAppNotificationNews
import com.pelvonex.inapp.domain.model.InAppNotificationNotEnoughMoney
import com.pelvonex.inapp.domain.model.InAppNotificationStandard
import com.pelvonex.inapp.domain.model.InAppType
import com.pelvonex.navigationCenter.INewsNotificationAnalytics
import com.pelvonex.navigationCenter.notification.domain.model.NotificationEnterEvent

internal class InAppAlertsAnalytics @Inject constructor(
    private val newsNotificationAnalytics: INewsNotificationAnalytics,
    private val inAppAnalytics: IInAppAnalytics
) : IInAppAlertsAnalytics {

    override fun logNotification(inAppNotification: InAppNotification) {
        when (inAppNotification) {
            is InAppNotificationStandard -> {
                // Rejection is checked first, so a rejected standard notification is logged as a
                // reject whatever its type.
                if (inAppNotification.isRejected) {
                    inAppAnalytics.trackPositionReject(inAppNotification.params)
                } else {
                    // Only opened and pending-placed positions count as confirms; any other
                    // accepted standard type logs nothing.
                    if (listOf(InAppType.OPENED_POSITION, InAppType.PLACED_PENDING).contains(inAppNotification.type)) {
                        inAppAnalytics.trackPositionConfirm(inAppNotification.params)
                    }
                }
            }
            is InAppNotificationNotEnoughMoney -> {
                inAppAnalytics.trackPositionReject(inAppNotification.params)
            }
            is InAppNotificationNews -> {
                // Arguments are passed by position in the InApp constructor's order, and cmsKey is
                // not passed.
                val inApp = NotificationEnterEvent.InApp(
                    inAppNotification.shortContent,
                    inAppNotification.sendTimestamp,
                    inAppNotification.notificationId,
                    inAppNotification.notificationKey
                )
                newsNotificationAnalytics.trackEnter(inApp)
            }
            else -> Unit
        }
    }
}
