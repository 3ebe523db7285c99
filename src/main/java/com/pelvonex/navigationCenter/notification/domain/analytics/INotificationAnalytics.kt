/*
 * Contract for recording that the app was entered from a notification of a given type.
 */
package com.pelvonex.navigationCenter.notification.domain.analytics

interface INotificationAnalytics {
    fun trackNotificationEnter(type: String)
}
