/*
 * Onboarding analytics contract covering two button clicks and a pager dot.
 */
package com.pelvonex.savingsportfolio.ui.onboarding.analytics

import com.pelvonex.savingsportfolio.ui.onboarding.OnboardingPagerDot

interface IOnboardingAnalytics {
    fun trackLearnMoreEtfClick()
    fun trackStartButtonClick()
    fun trackPagerDot(dot: OnboardingPagerDot)
}
