/*
 * Contract for recording the notification-settings screen view and toggle edits.
 */
package com.pelvonex.settings.ui.notifications.analytics

interface INotificationSettingsAnalytics {
    fun trackScreen()
    fun trackSettingEdit(topic: String, channel: String, isChecked: Boolean)
}
