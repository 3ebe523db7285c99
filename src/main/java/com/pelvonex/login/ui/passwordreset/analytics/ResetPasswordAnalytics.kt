/*
 * Forwards each reset-password analytics call to the shared tracker facade. The screen view is
 * logged as the forgot-password screen, while form submit and help-center opening are sent as
 * deprecated events. Scoped as a singleton, so one instance serves every injection.
 */
package com.pelvonex.login.ui.passwordreset.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResetPasswordAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IResetPasswordAnalytics {
    override fun trackScreen() {
        analyticsTrackerFacade.trackScreen(Screen.FORGOT_PASSWORD)
    }

    override fun trackFormSubmit() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.FORM_SUBMIT)
    }

    override fun trackHelpCenterOpened() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_HELP_CENTER)
    }

}
