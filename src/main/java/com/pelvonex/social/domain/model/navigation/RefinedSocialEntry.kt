package com.pelvonex.social.domain.model.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A social entry with nothing left open: a profile entry names its investor and whether the
 * profile is the user's own.
 */
sealed interface RefinedSocialEntry : Parcelable {
    @Parcelize data object Search : RefinedSocialEntry
    @Parcelize data object Registration : RefinedSocialEntry
    @Parcelize data class Profile(
        val investorId: Long,
        val isMyProfile: Boolean,
    ) : RefinedSocialEntry
}
