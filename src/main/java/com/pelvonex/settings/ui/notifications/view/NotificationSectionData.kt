package com.pelvonex.settings.ui.notifications.view

/**
 * One topic of the notification matrix with its channels, in the order of the response.
 */
data class NotificationSectionData(
    val title: String,
    val description: String,
    val channels: List<ChannelData>,
)
