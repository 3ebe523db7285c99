package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * ## Cash operations filters direction
 * Represents route to the Cash Operations Filters feature in the Portfolio package
 * @param isNewPortfolio - passed to the destination as the "isNewPortfolio" argument
 */
data class CashOperationsFiltersDirection(
    private val isNewPortfolio: Boolean = false
) : NavDirections {
    /**
     * Omitting isNewPortfolio sends false, so callers on the new portfolio must pass true
     * explicitly.
     */
    override val actionId: Int = R.id.e
    override val arguments: Bundle = bundleOf("isNewPortfolio" to isNewPortfolio)
}
