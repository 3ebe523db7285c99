/*
 * Turns the dialog's launch source into an analytics location and sends an AccountOpen event with
 * the Uni form type; a source without a location sends nothing.
 */
package com.pelvonex.accountDialogs.analytics.onboardingActivateAccount

import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Inject

class OnboardingActivateAccountDialogAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IOnboardingActivateAccountDialogAnalytics {

    override fun trackAccountOpen(source: OnboardingActivateAccountDialogDirection.Source) {
        // OTHER maps to null, so the let block is skipped and no event is tracked; SETTINGS, for
        // example, becomes Location.Settings.Main, wrapped by Param.Location.fromFirst.
        source.toLocation()?.let {
            analyticsTrackerFacade.trackEvent(
                Event.AccountOpen(
                    location = Param.Location.fromFirst(it),
                    formType = Param.FormType.Uni
                )
            )
        }
    }

    /**
     * The when has no else branch, so adding a Source value stops this from compiling until the
     * new value is mapped here.
     */
    private fun OnboardingActivateAccountDialogDirection.Source.toLocation(): Location? =
        when (this) {
            OnboardingActivateAccountDialogDirection.Source.INVESTOR_PROFILE -> Location.InvestorProfile.Overview
            OnboardingActivateAccountDialogDirection.Source.SETTINGS -> Location.Settings.Main
            OnboardingActivateAccountDialogDirection.Source.OTHER -> null
        }
}
