package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * ## Closed positions filters navigation direction
 *
 * Represents route to Closed Positions filters screen
 * @param isNewPortfolio differentiates between old and new portfolio
 */
data class ClosedPositionsFiltersDirection(
    private val isNewPortfolio: Boolean = false
) : NavDirections {
    /**
     * Omitting isNewPortfolio sends false, which selects the old portfolio variant.
     */
    override val actionId: Int = R.id.q
    override val arguments: Bundle = bundleOf("isNewPortfolio" to isNewPortfolio)
}
