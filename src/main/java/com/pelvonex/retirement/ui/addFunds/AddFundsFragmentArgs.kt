/*
 * Holds the add-funds screen's navigation arguments and rebuilds them from a Bundle.
 */
package com.pelvonex.retirement.ui.addFunds

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddFundsFragmentArgs(
    val isOnboardingFlow: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun fromBundle(bundle: Bundle): AddFundsFragmentArgs {
            bundle.classLoader = AddFundsFragmentArgs::class.java.classLoader
            // A missing key yields false, so the non-null assertion below always holds and
            // fromBundle never throws for an absent flag.
            val isOnboardingFlow: Boolean? = if (bundle.containsKey("isOnboardingFlow")) {
                val isOnboardingFlow = bundle.getBoolean("isOnboardingFlow")
                isOnboardingFlow
            } else {
                false
            }
            return AddFundsFragmentArgs(isOnboardingFlow = isOnboardingFlow!!)
        }
    }
}
