/*
 * Builds the screen's typed navigation arguments from a Bundle and rejects any bundle that lacks
 * the required myTradesOnly flag.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashOperationsInstrumentFiltersFragmentArgs(
    val myTradesOnly: Boolean
    ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOperationsInstrumentFiltersFragmentArgs {
            bundle.classLoader = CashOperationsInstrumentFiltersFragmentArgs::class.java.classLoader
            // getBoolean would quietly return false for an absent key, so the key's presence is
            // checked first.
            if (!bundle.containsKey("myTradesOnly")) {
                throw IllegalArgumentException("Required argument \"myTradesOnly\" is missing and does not have an android:defaultValue")
            }
            return CashOperationsInstrumentFiltersFragmentArgs(bundle.getBoolean("myTradesOnly"))
        }
    }
}
