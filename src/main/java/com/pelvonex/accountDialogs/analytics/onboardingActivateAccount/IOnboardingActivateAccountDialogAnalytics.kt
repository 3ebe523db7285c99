/*
 * Single tracking call for the onboarding activate-account dialog, given the source that launched
 * it.
 */
package com.pelvonex.accountDialogs.analytics.onboardingActivateAccount

import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection

interface IOnboardingActivateAccountDialogAnalytics {
    fun trackAccountOpen(source: OnboardingActivateAccountDialogDirection.Source)
}
