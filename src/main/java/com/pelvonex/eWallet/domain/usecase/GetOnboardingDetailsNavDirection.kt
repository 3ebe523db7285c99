/*
 * Maps a failed onboarding start to the next screen, or to null when no navigation should follow.
 * Only OnboardingStartException is inspected; any other Throwable yields null. The when has no
 * else branch, so adding a status forces a choice here.
 */
package com.pelvonex.eWallet.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus
import com.pelvonex.eWallet.exception.onboarding.OnboardingStartException
import com.pelvonex.eWallet.ui.onboardingDetails.EWalletOnboardingDetailsFragmentDirections

class GetOnboardingDetailsNavDirection @Inject constructor() {

    fun getNavDirection(exception: Throwable): NavDirections? =
        if (exception is OnboardingStartException) {
            when (exception.status) {
                // Invalid client data opens the data confirmation screen, carrying the exception's
                // details along.
                OnboardingStartErrorStatus.CLIENT_DATA_INVALID ->
                    EWalletOnboardingDetailsFragmentDirections.toEWalletDataConfirmation(exception.details)
                // Data still being verified sends the user back to the main screen.
                OnboardingStartErrorStatus.CLIENT_DATA_IN_VERIFICATION ->
                    EWalletOnboardingDetailsFragmentDirections.toMainScreen()
                // These statuses give null, so the caller handles the error without navigating.
                OnboardingStartErrorStatus.OTHER_ERROR,
                OnboardingStartErrorStatus.NOT_SENT,
                OnboardingStartErrorStatus.UNRECOGNIZED,
                ->
                    null
            }
        } else {
            null
        }
}
