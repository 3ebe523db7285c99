/*
 * Turns settings-screen actions into calls on the injected analytics tracker facade. Each toggle
 * method sends two records in a fixed order: first a deprecated event chosen by the boolean, then
 * an Event.SettingsEdit that carries an action and the boolean converted by toOnOff. The methods
 * that open a screen send only a location and screen, or a single deprecated event. The class
 * keeps no state of its own, so its methods can be called in any order.
 */
package com.pelvonex.settings.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.extensions.toOnOff
import com.pelvonex.settingscommon.appSettings.ApplicationThemeType

import javax.inject.Inject

internal class UserSettingsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IUserSettingsAnalytics {
    /**
     * Tracks the settings location before the SETTINGS screen, so they arrive in that order. No
     * deprecated event is sent here.
     */
    override fun onSettingsOpened() {
        analyticsTrackerFacade.trackLocation(Location.Settings.Main)
        analyticsTrackerFacade.trackScreen(Screen.SETTINGS)
    }

    /**
     * When isSelect is true, this sends ENABLE_ROLLOVERS_ON_CHART and then a SettingsEdit with
     * ShowRollovers and isSelect.toOnOff(). When it is false, it sends the DISABLE variant with
     * the same action.
     */
    override fun setShowRollovers(isSelect: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            if (isSelect) DeprecatedEvent.ENABLE_ROLLOVERS_ON_CHART
            else DeprecatedEvent.DISABLE_ROLLOVERS_ON_CHART
        )

        analyticsTrackerFacade.trackEvent(
            event = Event.SettingsEdit(
                action = Param.Action.ShowRollovers,
                value = Param.Value(isSelect.toOnOff()),
            )
        )
    }

    override fun setShowMarketDepth(switchedOn: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            if (switchedOn) DeprecatedEvent.ENABLE_SHOW_MARKET_DEPTH
            else DeprecatedEvent.DISABLE_SHOW_MARKET_DEPTH
        )

        analyticsTrackerFacade.trackEvent(
            event = Event.SettingsEdit(
                action = Param.Action.MarketDepth,
                value = Param.Value(switchedOn.toOnOff()),
            )
        )
    }

    /**
     * This toggle uses the ConfirmPosition action, paired with the ENABLE/DISABLE_CONFIRM_ORDERS
     * deprecated events.
     */
    override fun setConfirmOrders(switchedOn: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            if (switchedOn) DeprecatedEvent.ENABLE_CONFIRM_ORDERS
            else DeprecatedEvent.DISABLE_CONFIRM_ORDERS
        )

        analyticsTrackerFacade.trackEvent(
            event = Event.SettingsEdit(
                action = Param.Action.ConfirmPosition,
                value = Param.Value(switchedOn.toOnOff()),
            )
        )
    }

    /**
     * Sends only the deprecated OPEN_NOTIFICATIONS event, with no SettingsEdit or screen call.
     */
    override fun onNotificationsOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_NOTIFICATIONS)
    }

    override fun setKeepScreenOn(switchedOn: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            if (switchedOn) DeprecatedEvent.ENABLE_KEEP_SCREEN_ON
            else DeprecatedEvent.DISABLE_KEEP_SCREEN_ON
        )

        analyticsTrackerFacade.trackEvent(
            event = Event.SettingsEdit(
                action = Param.Action.KeepScreenOn,
                value = Param.Value(switchedOn.toOnOff()),
            )
        )
    }

    /**
     * Pairs the ENABLE/DISABLE_SHOW_POSITIONS_ON_CHART events with the ShowPositionsOrders action.
     */
    override fun setShowPositionsOnChart(switchedOn: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            if (switchedOn) DeprecatedEvent.ENABLE_SHOW_POSITIONS_ON_CHART
            else DeprecatedEvent.DISABLE_SHOW_POSITIONS_ON_CHART
        )

        analyticsTrackerFacade.trackEvent(
            event = Event.SettingsEdit(
                action = Param.Action.ShowPositionsOrders,
                value = Param.Value(switchedOn.toOnOff()),
            )
        )
    }

    /**
     * Maps the indicator toggle to the INDICATORS_SMALL_CHART deprecated events and the
     * ShowIndicators action.
     */
    override fun setShowIndicatorsOnChart(isSelect: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            if (isSelect) DeprecatedEvent.ENABLE_INDICATORS_SMALL_CHART
            else DeprecatedEvent.DISABLE_INDICATORS_SMALL_CHART
        )

        analyticsTrackerFacade.trackEvent(
            event = Event.SettingsEdit(
                action = Param.Action.ShowIndicators,
                value = Param.Value(isSelect.toOnOff()),
            )
        )
    }

    /**
     * Like onNotificationsOpened, this sends one deprecated event and nothing else.
     */
    override fun onUnlockMethodOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_UNLOCK_METHOD)
    }


    /**
     * Neither when expression has an else branch, so a new ApplicationThemeType value will not
     * compile until it is mapped here twice: once to an ENABLE_*_MODE deprecated event and once to
     * the label sent as the SettingsEdit value. For example, DARK yields ENABLE_DARK_MODE followed
     * by a Theme edit with the value "Dark".
     */
    override fun setTheme(applicationThemeType: ApplicationThemeType) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            when (applicationThemeType) {
                ApplicationThemeType.SYSTEM -> DeprecatedEvent.ENABLE_SYSTEM_MODE
                ApplicationThemeType.LIGHT -> DeprecatedEvent.ENABLE_LIGHT_MODE
                ApplicationThemeType.DARK -> DeprecatedEvent.ENABLE_DARK_MODE
            }
        )

        analyticsTrackerFacade.trackEvent(
            event = Event.SettingsEdit(
                action = Param.Action.Theme,
                value = Param.Value(
                    when (applicationThemeType) {
                        ApplicationThemeType.SYSTEM -> "System"
                        ApplicationThemeType.LIGHT -> "Light"
                        ApplicationThemeType.DARK -> "Dark"
                    }
                ),
            )
        )
    }
}
