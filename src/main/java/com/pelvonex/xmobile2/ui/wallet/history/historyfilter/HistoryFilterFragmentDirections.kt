/*
 * Builds the navigation action from the history filter screen to instrument search, carrying a
 * SearchType and an isNewPortfolio flag. Callers get it only through the companion factory, which
 * returns the private data class as NavDirections. The Bundle is assembled again each time
 * arguments is read.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historyfilter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType
import com.pelvonex.xmobile2.R
import java.io.Serializable

class HistoryFilterFragmentDirections {

    /**
     * Being a data class, two actions with the same search type and flag compare equal.
     */
    private data class HistoryFilterToHistoryFilterInstrumentSearch(
        val portfolioInstrumentSearchType: SearchType,
        val isNewPortfolio: Boolean
    ) : NavDirections {

        override val actionId: Int = R.id.G2

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form is chosen by checking the SearchType class at runtime:
                // Parcelable goes through putParcelable, otherwise Serializable through
                // putSerializable. Enums are Serializable, so an enum SearchType takes the second
                // branch. Any other type throws when arguments is read, not when the action is
                // created.
                if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
                    result.putParcelable("portfolioInstrumentSearchType", this.portfolioInstrumentSearchType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
                    result.putSerializable("portfolioInstrumentSearchType", this.portfolioInstrumentSearchType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SearchType::class.java.name +
                            " must implement Parcelable or Serializable or must" + " be an Enum."
                    )
                }
                result.putBoolean("isNewPortfolio", this.isNewPortfolio)
                return result
            }
    }

    companion object {

        /**
         * isNewPortfolio defaults to false, so callers such as openInstrumentSearch can pass only
         * the search type.
         */
        public fun historyFilterToInstrumentSearch(portfolioInstrumentSearchType: SearchType, isNewPortfolio: Boolean = false): NavDirections = HistoryFilterToHistoryFilterInstrumentSearch(portfolioInstrumentSearchType, isNewPortfolio)
    }
}
