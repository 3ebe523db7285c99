/*
 * Rebuilds the screen's navigation arguments from a Bundle and requires the integer portfolio id
 * to be present.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClosePortfolioFragmentArgs(val portfolioId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClosePortfolioFragmentArgs {
            bundle.classLoader = ClosePortfolioFragmentArgs::class.java.classLoader
            // Bundle.getInt returns 0 for a missing key, so the key's absence is checked first and
            // rejected rather than silently becoming portfolio id 0.
            if (!bundle.containsKey("portfolioId")) {
                throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
            }
            val portfolioId: Int = bundle.getInt("portfolioId")
            return ClosePortfolioFragmentArgs(portfolioId)
        }
    }
}
