/*
 * Reads the instrument filter's navigation arguments from a Bundle: the search type is required,
 * while the new-portfolio flag falls back to false when absent.
 */
package com.pelvonex.xmobile2.ui.wallet.filter.instrument

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType

/**
 * The instrument filter's arguments, under the keys the filters' directions write.
 */
data class PortfolioInstrumentFilterFragmentArgs(
    val searchType: SearchType,
    val isNewPortfolio: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PortfolioInstrumentFilterFragmentArgs {
            // Set first so the Parcelable search type is rebuilt with the app's class loader.
            bundle.classLoader = PortfolioInstrumentFilterFragmentArgs::class.java.classLoader
            // A missing or null search type ends the read with IllegalArgumentException.
            val searchType = bundle.getParcelable<SearchType>("portfolioInstrumentSearchType")
                ?: throw IllegalArgumentException("Argument \"portfolioInstrumentSearchType\" is missing and does not have an android:defaultValue")
            return PortfolioInstrumentFilterFragmentArgs(
                searchType,
                if (bundle.containsKey("isNewPortfolio")) bundle.getBoolean("isNewPortfolio") else false,
            )
        }
    }
}
