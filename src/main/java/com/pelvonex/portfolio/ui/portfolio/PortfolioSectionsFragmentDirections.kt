/*
 * Builds navigation actions that carry no arguments and lead away from the portfolio sections
 * screen, one action id each.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.portfolio.R

class PortfolioSectionsFragmentDirections {
    companion object {
        fun checkForUpdates(): NavDirections = ActionOnlyNavDirections(R.id.d)

        fun myTrades(): NavDirections = ActionOnlyNavDirections(R.id.e)
    }
}
