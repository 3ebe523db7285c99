/*
 * A fixed navigation action with an empty argument bundle, identified by the action id
 * R.id.openPositionsToSortPositions.
 */
package com.pelvonex.portfolio.openPositions.ui.sort

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.portfolio.openPositions.R

object SortOpenPositionsDirection : NavDirections {
    override val actionId: Int = R.id.openPositionsToSortPositions
    override val arguments: Bundle = bundleOf()
}
