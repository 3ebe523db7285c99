/*
 * Navigation action to the cash-operations type search that passes the isNewPortfolio flag in the
 * bundle; unlike the filters direction, the flag has no default.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

data class CashOperationsTypeSearchDirection(
    private val isNewPortfolio: Boolean
) : NavDirections {
    override val actionId: Int = R.id.f
    override val arguments: Bundle = bundleOf("isNewPortfolio" to isNewPortfolio)
}
