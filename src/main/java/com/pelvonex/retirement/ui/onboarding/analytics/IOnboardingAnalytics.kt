/*
 * Contract for the analytics events sent from the onboarding screen.
 */
package com.pelvonex.retirement.ui.onboarding.analytics

interface IOnboardingAnalytics {

    fun trackOpenRetirementTemp()
}
