/*
 * Navigation arguments of the my-trades fragment, read from a Bundle that must hold
 * isNewHistoryEnabled.
 */
package com.pelvonex.portfolio.ui.portfolio

import android.os.Bundle
import androidx.navigation.NavArgs

data class PortfolioMyTradesFragmentArgs(
    val isNewHistoryEnabled: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PortfolioMyTradesFragmentArgs {
            // Sets the class loader before reading the bundle. A missing key throws
            // IllegalArgumentException because the argument has no default.
            bundle.classLoader = PortfolioMyTradesFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("isNewHistoryEnabled")) {
                val newHistoryEnabled = bundle.getBoolean("isNewHistoryEnabled")
                PortfolioMyTradesFragmentArgs(newHistoryEnabled)
            } else {
                throw IllegalArgumentException("Required argument \"isNewHistoryEnabled\" is missing and does not have an android:defaultValue")
            }
        }

    }
}
