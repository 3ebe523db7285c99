/*
 * Holds the filters fragment's one required navigation argument and rebuilds it from a Bundle.
 * fromBundle fails fast when the flag is absent instead of falling back to a default.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters

import android.os.Bundle
import androidx.navigation.NavArgs

class ClosedPositionsFiltersFragmentArgs(
    val myTradesOnly: Boolean,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClosedPositionsFiltersFragmentArgs) return false
        if (myTradesOnly != other.myTradesOnly) return false
        return true
    }

    override fun hashCode(): Int {
        var result = myTradesOnly.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClosedPositionsFiltersFragmentArgs(myTradesOnly=$myTradesOnly)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClosedPositionsFiltersFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel its contents
            // with this module's classes.
            bundle.classLoader = ClosedPositionsFiltersFragmentArgs::class.java.classLoader
            val myTradesOnly : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would hide an absent argument. For example, an empty Bundle throws here instead of
            // yielding myTradesOnly=false.
            if (bundle.containsKey("myTradesOnly")) {
                myTradesOnly = bundle.getBoolean("myTradesOnly")
            } else {
                throw IllegalArgumentException("Required argument \"myTradesOnly\" is missing and does not have an android:defaultValue")
            }
            return ClosedPositionsFiltersFragmentArgs(myTradesOnly)
        }
    }
}
