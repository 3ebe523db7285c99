package com.pelvonex.portfolio.ui.portfolio

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.portfolio.R

@StabilityInferred(parameters = 0)
class PortfolioSectionsFragmentDirections {
    companion object {
        /**
         * Both actions carry no arguments; the destinations receive no extra data.
         */
        fun checkForUpdates(): NavDirections = ActionOnlyNavDirections(R.id.d)

        fun myTrades(): NavDirections = ActionOnlyNavDirections(R.id.e)
    }
}
