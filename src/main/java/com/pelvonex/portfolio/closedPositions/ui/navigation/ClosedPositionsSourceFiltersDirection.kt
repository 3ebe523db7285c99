/*
 * Navigation target with an action id from the closedPositions resources and an empty argument
 * bundle; as an object it is one shared instance.
 */
package com.pelvonex.portfolio.closedPositions.ui.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.portfolio.closedPositions.R

data object ClosedPositionsSourceFiltersDirection : NavDirections {

    override val actionId: Int = R.id.b
    override val arguments: Bundle = bundleOf()
}
