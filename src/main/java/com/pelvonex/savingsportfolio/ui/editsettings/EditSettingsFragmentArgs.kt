/*
 * Holds the portfolioId navigation argument for the edit-settings screen and rebuilds it from a
 * Bundle.
 */
package com.pelvonex.savingsportfolio.ui.editsettings

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditSettingsFragmentArgs(
    val portfolioId: Int
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSettingsFragmentArgs {
            bundle.classLoader = EditSettingsFragmentArgs::class.java.classLoader
            // The argument has no default, so a missing key throws instead of letting getInt
            // quietly return 0.
            val portfolioId: Int = if (bundle.containsKey("portfolioId")) {
                bundle.getInt("portfolioId")
            } else {
                throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
            }
            return EditSettingsFragmentArgs(portfolioId)
        }
    }
}
