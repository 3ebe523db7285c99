/*
 * Builds the navigation requests that leave the filters fragment. One carries the myTradesOnly
 * flag in a Bundle, and the other carries no arguments.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.portfolio.closedPositions.R

class ClosedPositionsFiltersFragmentDirections {
    private data class ToInstrumentFilters(
        val myTradesOnly: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.c

        /**
         * A new Bundle is built on every read. The receiving destination must read the flag under
         * the same myTradesOnly key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("myTradesOnly", this.myTradesOnly)
                return result
            }
    }

    companion object {
        /**
         * Navigates by action id alone, with an empty argument bundle.
         */
        fun actionOnly(): NavDirections = ActionOnlyNavDirections(actionId = R.id.d)

        fun toInstrumentFilters(myTradesOnly: Boolean): NavDirections =
            ToInstrumentFilters(myTradesOnly)
    }
}
