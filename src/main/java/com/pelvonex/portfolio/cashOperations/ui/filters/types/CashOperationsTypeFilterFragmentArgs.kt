/*
 * Typed navigation arguments for the type filter screen, built from a Bundle by fromBundle. The
 * myTradesOnly flag is required and has no default, so building the arguments fails fast when the
 * caller did not supply it.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashOperationsTypeFilterFragmentArgs(
    val myTradesOnly: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOperationsTypeFilterFragmentArgs {
            bundle.classLoader = CashOperationsTypeFilterFragmentArgs::class.java.classLoader
            val myTradesOnly = run {
                if (!bundle.containsKey("myTradesOnly")) {
                    throw IllegalArgumentException("Required argument \"myTradesOnly\" is missing and does not have an android:defaultValue")
                }
                // getBoolean returns false for an absent key, so the containsKey check above is
                // what makes the argument required.
                bundle.getBoolean("myTradesOnly")
            }
            return CashOperationsTypeFilterFragmentArgs(myTradesOnly)
        }
    }
}
