package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * ## Closed positions details navigation direction
 *
 * Represents route to Closed Positions details screen
 * @param historyPositionId - The history position id of the item we are navigating to to view details
 */
data class ClosedPositionsDetailsDirection(
    private val historyPositionId: String
) : NavDirections {
    /**
     * The id is passed as a String under "historyPositionId". The destination must read a string
     * argument with that exact key.
     */
    override val actionId: Int = R.id.r
    override val arguments: Bundle = bundleOf("historyPositionId" to historyPositionId)
}
