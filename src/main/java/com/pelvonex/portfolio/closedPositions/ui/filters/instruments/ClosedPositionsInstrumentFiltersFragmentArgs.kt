/*
 * Holds the one required Boolean navigation argument for the closed-positions instrument filter
 * screen and rebuilds it from a Bundle by key.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class ClosedPositionsInstrumentFiltersFragmentArgs(
    val myTradesOnly: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClosedPositionsInstrumentFiltersFragmentArgs {
            bundle.classLoader =
                ClosedPositionsInstrumentFiltersFragmentArgs::class.java.classLoader
            // No default value exists, so a Bundle without this key throws
            // IllegalArgumentException rather than quietly yielding false.
            if (bundle.containsKey("myTradesOnly")) {
                val myTradesOnly = bundle.getBoolean("myTradesOnly")
                return ClosedPositionsInstrumentFiltersFragmentArgs(myTradesOnly)
            } else {
                throw IllegalArgumentException("Required argument \"myTradesOnly\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
