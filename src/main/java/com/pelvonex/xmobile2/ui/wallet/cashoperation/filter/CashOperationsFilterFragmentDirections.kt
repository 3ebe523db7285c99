/*
 * Builds the NavDirections for two routes away from the cash operations filter screen: instrument
 * search and the operation-type filter. Each companion factory returns a private NavDirections
 * that pairs a fixed action id with a Bundle built fresh on every read of arguments.
 * isNewPortfolio defaults to false in both factories, which matches the fallback in
 * CashOperationsFilterFragmentArgs. Equality and hashing cover every constructor field, so two
 * directions built from equal arguments compare equal.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType
import com.pelvonex.xmobile2.R
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so callers go through the
 * companion functions.
 */
class CashOperationsFilterFragmentDirections private constructor() {
    companion object {
        /**
         * Example: passing SearchType.CASH_OPERATIONS gives a Bundle that holds that search type
         * and isNewPortfolio=false, under the instrument-search action id.
         */
        fun actionCashOperationsFilterFragmentToSearchInFullPortfolioFragment(portfolioInstrumentSearchType: SearchType, isNewPortfolio: Boolean = false): NavDirections = CashOperationsFilterInstrumentSearch(portfolioInstrumentSearchType, isNewPortfolio)

        fun actionToCashOperationsFiltersFragment(isNewPortfolio: Boolean = false): NavDirections = CashOperationsTypesSearch(isNewPortfolio)

    }

    private class CashOperationsFilterInstrumentSearch(
        private val portfolioInstrumentSearchType: SearchType,
        private val isNewPortfolio: Boolean
    ) : NavDirections {
        /**
         * The search type is stored as Parcelable or as Serializable, checked in that order. A
         * Kotlin enum class takes the Serializable branch because every enum implements
         * Serializable. If neither check passes, reading arguments throws
         * UnsupportedOperationException.
         */
        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
                    result.putParcelable("portfolioInstrumentSearchType", this.portfolioInstrumentSearchType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
                    result.putSerializable("portfolioInstrumentSearchType", this.portfolioInstrumentSearchType as Serializable)
                } else {
                    throw UnsupportedOperationException(SearchType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isNewPortfolio", this.isNewPortfolio)
                return result
            }

        override val actionId: Int = R.id.action_cashOperationsFilterFragment_to_searchInFullPortfolioFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as CashOperationsFilterInstrumentSearch

            if (portfolioInstrumentSearchType != other.portfolioInstrumentSearchType) return false
            if (isNewPortfolio != other.isNewPortfolio) return false

            return true
        }

        /**
         * Combines the two field hashes with the factor 31, so equal instances under equals also
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = portfolioInstrumentSearchType.hashCode()
            result = 31 * result + isNewPortfolio.hashCode()
            return result
        }

        override fun toString(): String {
            return "CashOperationsFilterInstrumentSearch(portfolioInstrumentSearchType=$portfolioInstrumentSearchType, isNewPortfolio=$isNewPortfolio)"
        }
    }

    /**
     * Carries only isNewPortfolio, so its Bundle, equality and hash depend on that flag alone.
     */
    private class CashOperationsTypesSearch(private val isNewPortfolio: Boolean) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNewPortfolio", this.isNewPortfolio)
                return result
            }

        override val actionId: Int = R.id.action_to_cashOperationsFiltersFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as CashOperationsTypesSearch

            if (isNewPortfolio != other.isNewPortfolio) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isNewPortfolio.hashCode()
            return result
        }

        override fun toString(): String {
            return "CashOperationsTypesSearch(isNewPortfolio=$isNewPortfolio)"
        }
    }
}
