/*
 * Forwards each unlock analytics call to the injected tracker facade and maps it to either a
 * screen view or one of three deprecated event constants.
 */
package com.pelvonex.unlock.ui.unlock.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen

class UnlockAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IUnlockAnalytics {
    override fun trackUnlockScreenView() {
        analyticsTrackerFacade.trackScreen(
            screen = Screen.UNLOCK
        )
    }

    override fun trackForgotPin() {
        analyticsTrackerFacade.trackDeprecatedEvent(
            event = DeprecatedEvent.FORGOT_PIN,
        )
    }

    override fun trackUnlockPasscode(
        fingerprintEnabled: Boolean
    ) {
        // Only this event carries parameters: the fingerprintEnabled flag goes into a one-entry
        // map under that same key.
        analyticsTrackerFacade.trackDeprecatedEvent(
            event = DeprecatedEvent.UNLOCK_PASSCODE,
            parameters = mapOf("fingerprintEnabled" to fingerprintEnabled),
        )
    }

    override fun trackUnlockFingerprint() {
        analyticsTrackerFacade.trackDeprecatedEvent(
            event = DeprecatedEvent.UNLOCK_FINGERPRINT,
        )
    }
}
