package com.pelvonex.settings.ui.notifications.view

/**
 * One channel switch of a notification section: the topic and channel identify it in the
 * subscription calls, the name is shown next to the switch.
 */
data class ChannelData(
    val topic: String,
    val channel: String,
    val channelName: String,
    val isSelected: Boolean,
)
