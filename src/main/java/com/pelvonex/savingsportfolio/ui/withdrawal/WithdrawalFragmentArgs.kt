/*
 * Rebuilds the withdrawal screen's navigation arguments from a Bundle, which must hold an Int
 * under "portfolioId".
 */
package com.pelvonex.savingsportfolio.ui.withdrawal

import android.os.Bundle
import androidx.navigation.NavArgs

data class WithdrawalFragmentArgs(
    val portfolioId: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawalFragmentArgs {
            bundle.classLoader = WithdrawalFragmentArgs::class.java.classLoader
            val __portfolioId : Int
            // The key check is needed because getInt returns 0 for a missing key, which would
            // otherwise be taken as a real portfolio id.
            if (bundle.containsKey("portfolioId")) {
                __portfolioId = bundle.getInt("portfolioId")
            } else {
                throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
            }
            return WithdrawalFragmentArgs(__portfolioId)
        }
    }
}
