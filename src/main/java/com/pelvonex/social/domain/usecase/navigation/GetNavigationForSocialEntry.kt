package com.pelvonex.social.domain.usecase.navigation

import androidx.navigation.NavDirections
import com.pelvonex.social.domain.model.navigation.RefinedSocialEntry

/**
 * Where a refined social entry leads: registration, the landing (search) screen, or a profile.
 */
class GetNavigationForSocialEntry(
    private val toRegistration: NavDirections,
    private val toLanding: NavDirections,
    private val toProfile: (RefinedSocialEntry.Profile) -> NavDirections,
) {
    operator fun invoke(entry: RefinedSocialEntry): NavDirections = when (entry) {
        RefinedSocialEntry.Registration -> toRegistration
        RefinedSocialEntry.Search -> toLanding
        is RefinedSocialEntry.Profile -> toProfile(entry)
    }
}
