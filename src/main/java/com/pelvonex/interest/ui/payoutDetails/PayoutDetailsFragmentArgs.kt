/*
 * Rebuilds the fragment's single required argument, interestDate, from a navigation Bundle and
 * fails fast when the argument is missing.
 */
package com.pelvonex.interest.ui.payoutDetails

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class PayoutDetailsFragmentArgs(
    val interestDate: Long,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayoutDetailsFragmentArgs {
            bundle.classLoader = PayoutDetailsFragmentArgs::class.java.classLoader
            // The key check is needed because getLong returns 0 for an absent key, which could not
            // be told apart from a real value.
            if (!bundle.containsKey("interestDate")) {
                throw IllegalArgumentException("Required argument \"interestDate\" is missing and does not have an android:defaultValue")
            }
            val interestDate = bundle.getLong("interestDate")

            return PayoutDetailsFragmentArgs(interestDate)
        }
    }
}
