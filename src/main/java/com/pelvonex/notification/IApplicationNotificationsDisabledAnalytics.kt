/*
 * Callbacks for the positive and negative buttons of the notifications-disabled dialog.
 */
package com.pelvonex.notification

interface IApplicationNotificationsDisabledAnalytics {

    fun onPositiveClick()

    fun onNegativeClick()
}
