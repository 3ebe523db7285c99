/*
 * Reports demo registration milestones to the injected analytics tracker facade, one call per
 * event: the form being shown is recorded as a location, while opening chat, submitting the form
 * and a successful registration are each sent as deprecated events.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo.analytics

import javax.inject.Inject

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Location

class DemoRegistrationAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) : IDemoRegistrationAnalytics {

    override fun trackDemoFormShown() {
        analyticsTrackerFacade.trackLocation(Location.DemoForm)
    }

    override fun trackOpenChat() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_CHAT)
    }

    /**
     * Records only the submit action; a successful registration is reported separately through
     * trackRegisterDemoSuccess.
     */
    override fun trackFormSubmit() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.FORM_SUBMIT)
    }

    override fun trackRegisterDemoSuccess() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.REGISTER_DEMO_SUCCESS)
    }
}
