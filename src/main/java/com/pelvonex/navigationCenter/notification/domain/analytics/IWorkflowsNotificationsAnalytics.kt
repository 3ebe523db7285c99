/*
 * Contract for recording an app entry from a push notification tied to a workflow.
 */
package com.pelvonex.navigationCenter.notification.domain.analytics

import com.pelvonex.navigationCenter.notification.domain.model.NotificationEnterEvent

interface IWorkflowsNotificationsAnalytics {
    fun trackWorkflowEnter(notification: NotificationEnterEvent.Push)
}
