/*
 * Navigates with an action id from the navigationCenter resources, passing the myTradesOnly flag
 * in the arguments bundle under that same key.
 */
package com.pelvonex.portfolio.closedPositions.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

data class ClosedPositionsFiltersDirection(private val myTradesOnly: Boolean) : NavDirections {

    override val actionId: Int = R.id.k
    override val arguments: Bundle = bundleOf("myTradesOnly" to myTradesOnly)
}
