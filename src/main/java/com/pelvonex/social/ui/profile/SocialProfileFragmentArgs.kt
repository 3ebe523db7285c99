/*
 * Writes the two arguments with Bundle's typed setters and reads them back with the typed getters.
 * fromBundle checks both keys first because getLong and getBoolean return 0 and false for a
 * missing key, which would otherwise open investor 0 with no error. Either missing key throws
 * IllegalArgumentException.
 */
package com.pelvonex.social.ui.profile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The profile screen's arguments, under the keys the directions to it write: the investor shown
 * and whether it is the user's own profile.
 */
data class SocialProfileFragmentArgs(
    val investorId: Long,
    val isMyProfile: Boolean,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("investorId", this.investorId)
        result.putBoolean("isMyProfile", this.isMyProfile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialProfileFragmentArgs {
            bundle.classLoader = SocialProfileFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("investorId")) {
                throw IllegalArgumentException("Required argument \"investorId\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("isMyProfile")) {
                throw IllegalArgumentException("Required argument \"isMyProfile\" is missing and does not have an android:defaultValue")
            }
            // Both keys were checked above, so these reads return the stored values.
            return SocialProfileFragmentArgs(bundle.getLong("investorId"), bundle.getBoolean("isMyProfile"))
        }
    }
}
