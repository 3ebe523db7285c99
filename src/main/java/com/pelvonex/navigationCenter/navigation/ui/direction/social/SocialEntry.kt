/*
 * Sealed set of parcelable social entry points; Profile carries an optional investor id and an
 * own-profile flag, and either may be null.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.social

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SocialEntry : Parcelable {
    @Parcelize data object Search : SocialEntry
    @Parcelize data object Registration : SocialEntry
    @Parcelize data class Profile(
        val investorId: Long?,
        val isMyProfile: Boolean?,
    ) : SocialEntry
}
