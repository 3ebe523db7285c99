/*
 * Picks where the my-profile entry point should navigate by loading the user's registration status
 * and mapping it to a navigation target. The status arrives as a Single, and the mapping is a pure
 * switch, so no state is kept between calls.
 */
package com.pelvonex.social.domain.usecase.myprofiledirection

import androidx.navigation.NavDirections

import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogStringResIds
import com.pelvonex.localizations.R
import com.pelvonex.navigationCenter.ISocialMyProfileDirectionUseCase
import com.pelvonex.navigationCenter.navigation.ui.direction.social.EntrySocialProfileDirection
import com.pelvonex.realRegistration.openReal.OpenRealBottomSheetDirection
import com.pelvonex.social.domain.model.personstatus.PersonStatus
import com.pelvonex.social.domain.usecase.personstatus.PersonStatusUseCase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Implementation of [ISocialMyProfileDirectionUseCase] that does the following:
 * 1) gets PersonStatus from [PersonStatusUseCase]
 * 2) based on PersonStatus decides which NavDirections should be returned
 *
 * NavDirections are:
 *
 *  * [EntrySocialProfileDirection] with isMyProfile = true for NOT_REGISTERED or REGISTERED
 *  * [OpenRealBottomSheetDirection] for REGISTRATION_NOT_AVAILABLE_DEMO_ONLY
 *  * [OnboardingActivateAccountDialogDirection] for REGISTRATION_NOT_AVAILABLE_TRIAL_ONLY
 */
class SocialMyProfileDirectionUseCase @Inject constructor(
        private val personStatusUseCase: PersonStatusUseCase) : ISocialMyProfileDirectionUseCase {

    override fun getMyProfileDirection(): Single<NavDirections> {
        // If the status lookup fails, createDirection is never called and the Single ends with
        // that error.
        return personStatusUseCase.getPersonStatus().map(::createDirection)
    }

    private fun createDirection(personStatus: PersonStatus): NavDirections {
        // With no else branch, the compiler requires every PersonStatus case to be handled here,
        // so a new status cannot be added without choosing its direction.
        return when (personStatus) {
            PersonStatus.NOT_REGISTERED, PersonStatus.REGISTERED -> {
                EntrySocialProfileDirection(isMyProfile = true)
            }
            PersonStatus.REGISTRATION_NOT_AVAILABLE_DEMO_ONLY -> {
                // The four string resources are passed by position in this order, so swapping them
                // changes which text goes to which parameter; the source is marked as settings.
                OpenRealBottomSheetDirection(R.string.dS,
                    R.string.cS,
                    R.string.bS,
                    R.string.aS,
                    OpenRealBottomSheetDirection.Source.SETTINGS)
            }
            PersonStatus.REGISTRATION_NOT_AVAILABLE_TRIAL_ONLY -> {
                // The dialog's strings are bundled in their own holder before being passed with
                // the settings source.
                OnboardingActivateAccountDialogDirection(
                    OnboardingActivateAccountDialogStringResIds(
                        R.string.XR,
                        R.string.WR,
                        R.string.VR,
                        R.string.UR),
                    OnboardingActivateAccountDialogDirection.Source.SETTINGS)
            }
        }
    }
}
