/*
 * Sends unlock method screen analytics through an injected tracker facade. A passcode change sends
 * a single deprecated event. Each toggle reports twice: first a deprecated enable or disable event
 * chosen by the switch state, then a settings edit event that carries the same state as its value.
 */
package com.pelvonex.unlock.ui.method.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.extensions.toOnOff

class UnlockMethodAnalytics  @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
): IUnlockMethodAnalytics {

    override fun trackScreen() {
        analyticsTrackerFacade.trackScreen(Screen.UNLOCK_METHOD)
    }

    /**
     * A passcode change has no settings edit counterpart, so it only reaches the deprecated event
     * stream.
     */
    override fun trackPasscodeChange() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.PASSCODE_CHANGE)
    }

    override fun trackFingerprintToggle(switchedOn: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            if (switchedOn) DeprecatedEvent.FINGERPRINT_ENABLE else DeprecatedEvent.FINGERPRINT_DISABLE
        )
        // The value is the new switch state, converted by toOnOff.
        analyticsTrackerFacade.trackEvent(Event.SettingsEdit(
            action = Param.Action.Fingerprint,
            value = Param.Value(switchedOn.toOnOff())))
    }

    override fun trackPasscodeToggle(switchedOn: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            if (switchedOn) DeprecatedEvent.PASSCODE_ENABLE else DeprecatedEvent.PASSCODE_DISABLE
        )
        // This mirrors the fingerprint toggle with the passcode action, so the two toggles differ
        // only in their action and their deprecated event pair.
        analyticsTrackerFacade.trackEvent(Event.SettingsEdit(
            action = Param.Action.PassCode,
            value = Param.Value(switchedOn.toOnOff())))
    }
}
