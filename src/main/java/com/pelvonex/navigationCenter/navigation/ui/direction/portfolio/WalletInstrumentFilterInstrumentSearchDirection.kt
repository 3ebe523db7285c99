package com.pelvonex.navigationCenter.navigation.ui.direction.portfolio

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType

/**
 * ## Route to Instrument Search from Wallet Instrument Filters
 * Represents the route to Instrument Search Screen used from Wallet Instrument Filters
 * @param searchType The kind of instrument search to open
 * @param isNewPortfolio differentiates between old and new portfolio
 */
data class WalletInstrumentFilterInstrumentSearchDirection(
    private val searchType: SearchType,
    private val isNewPortfolio: Boolean
) : NavDirections {
    /**
     * searchType is stored under "portfolioInstrumentSearchType", not under its parameter name, so
     * renaming the parameter leaves the key unchanged.
     */
    override val actionId: Int = R.id.T
    override val arguments: Bundle = bundleOf(
        "portfolioInstrumentSearchType" to searchType,
        "isNewPortfolio" to isNewPortfolio
    )
}
