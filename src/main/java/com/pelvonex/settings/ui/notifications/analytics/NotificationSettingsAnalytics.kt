/*
 * Turns a notification toggle into an analytics settings-edit event and reports the
 * notifications-settings screen view, both through the analytics tracker facade.
 */
package com.pelvonex.settings.ui.notifications.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.extensions.toOnOff
import javax.inject.Inject

internal class NotificationSettingsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : INotificationSettingsAnalytics {

    override fun trackScreen() {
        analyticsTrackerFacade.trackScreen(Screen.NOTIFICATIONS_SETTINGS)
    }

    override fun trackSettingEdit(topic: String, channel: String, isChecked: Boolean) {
        // Pair values match by equality on exact, case-sensitive strings, and only these seven
        // topic/channel combinations yield an action. For example, ("SOCIAL", "EMAIL") or any
        // unknown topic falls through to null.
        val action = when (topic to channel) {
            Pair(TOPIC_SOCIAL, CHANNEL_PUSH) -> Param.Action.SocialPlatformNotifications
            Pair(TOPIC_TRADING, CHANNEL_EMAIL) -> Param.Action.TradingEmailNotifications
            Pair(TOPIC_TRADING, CHANNEL_PUSH) -> Param.Action.TradingPlatformNotifications
            Pair(TOPIC_NEWS, CHANNEL_EMAIL) -> Param.Action.NewsEmailNotifications
            Pair(TOPIC_NEWS, CHANNEL_PUSH) -> Param.Action.NewsPlatformNotifications
            Pair(TOPIC_DEPO, CHANNEL_EMAIL) -> Param.Action.DepoEmailNotifications
            Pair(TOPIC_DEPO, CHANNEL_PUSH) -> Param.Action.DepoPlatformNotifications
            else -> null
        }

        // A null action sends nothing, so unmatched toggles go untracked without any error. The
        // event value is isChecked converted by toOnOff.
        action?.let {
            analyticsTrackerFacade.trackEvent(
                Event.SettingsEdit(
                    action = it,
                    value = Param.Value(isChecked.toOnOff()),
                ),
            )
        }
    }

    /**
     * These strings have to equal the topic and channel identifiers passed to trackSettingEdit, or
     * the edit is not tracked.
     */
    private companion object {
        const val TOPIC_SOCIAL = "SOCIAL"
        const val TOPIC_TRADING = "TRADING"
        const val TOPIC_NEWS = "NEWS"
        const val TOPIC_DEPO = "DEPO"
        const val CHANNEL_PUSH = "PUSH"
        const val CHANNEL_EMAIL = "EMAIL"
    }
}
