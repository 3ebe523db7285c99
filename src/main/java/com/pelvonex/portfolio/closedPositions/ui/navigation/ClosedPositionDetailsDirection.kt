/*
 * Navigation target for closed position details; its argument bundle is empty, so no position is
 * passed through this direction.
 */
package com.pelvonex.portfolio.closedPositions.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.portfolio.closedPositions.R

data object ClosedPositionDetailsDirection : NavDirections {

    override val actionId: Int = R.id.closedPositionsToClosedPositionDetails
    override val arguments: Bundle = bundleOf()
}
