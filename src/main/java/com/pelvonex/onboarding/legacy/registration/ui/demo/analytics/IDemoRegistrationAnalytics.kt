/*
 * Declares the demo registration analytics events that DemoRegistrationAnalytics forwards to
 * tracking.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo.analytics

interface IDemoRegistrationAnalytics {
    fun trackDemoFormShown()
    fun trackOpenChat()
    fun trackFormSubmit()
    fun trackRegisterDemoSuccess()
}
