/*
 * Declares the callback a view uses to report a channel checkbox change.
 */
package com.pelvonex.settings.ui.notifications

internal interface NotificationUserAction {
    fun onChannelToggled(topic: String, channel: String, isChecked: Boolean)
}
