/*
 * Navigation action to the portfolio with an empty argument bundle, as no values are passed to it.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

object PortfolioDirection : NavDirections {
    override val actionId: Int = R.id.F
    override val arguments: Bundle = bundleOf()
}
