/*
 * Builds the navigation actions that leave the choose-your-funds screen: the companion's factory
 * functions return a NavDirections object that pairs a resource action ID with an argument Bundle.
 * Three private classes hold the arguments for the actions that carry a pop destination and a
 * portfolio ID. Each builds its Bundle only when arguments is read, choosing Parcelable or
 * Serializable storage for the pop destination by checking its class at run time. The two
 * argument-less actions use ActionOnlyNavDirections, whose Bundle is empty. Equality and hashing
 * compare argument values, so two directions built from the same inputs are equal.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import java.io.Serializable

/**
 * The private constructor leaves the companion's functions as the only way to obtain directions.
 */
class ChooseYourFundsFragmentDirections private constructor() {
    companion object {
        /**
         * The portfolio ID may be null; it is still written into the Bundle under portfolioId, as
         * a null string.
         */
        fun actionToChooseYourFundsFullList(
            popDestination: PopAllocationDestination,
            portfolioId: String?,
        ): NavDirections =
            ChooseYourFundsToChooseYourFundsFullList(popDestination = popDestination,
                    portfolioId = portfolioId)

        fun actionNoArgs(): NavDirections =
            ActionOnlyNavDirections(R.id.actionNoArgs)

        /**
         * Unlike the other two argument-carrying actions, this one takes the portfolio ID as an
         * Int, so the destination must read it with an Int getter rather than a String one.
         */
        fun actionToChangeAllocation(portfolioId: Int, popDestination: PopAllocationDestination):
                NavDirections = ToChangeAllocation(portfolioId, popDestination)

        fun actionToFiltersFragment(portfolioId: String?, popDestination:
        PopAllocationDestination): NavDirections = ToFiltersFragment(portfolioId, popDestination)

        fun actionNoArgsAlt(): NavDirections = ActionOnlyNavDirections(R.id.actionNoArgsAlt)
    }

    /**
     * Argument holder for the full-list action; the fields are kept as given and turned into a new
     * Bundle on each read of arguments.
     */
    private class ChooseYourFundsToChooseYourFundsFullList(
        private val popDestination: PopAllocationDestination,
        private val portfolioId: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.chooseYourFundsToChooseYourFundsFullList

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("portfolioId", this.portfolioId)
                // The type check runs before each cast, so the cast below happens only when the
                // class really implements Parcelable; Parcelable is tried first, so a type
                // implementing both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    result.putParcelable("popDestination", this.popDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    // A Kotlin enum class takes this branch, because every enum inherits
                    // Serializable from java.lang.Enum.
                    result.putSerializable("popDestination", this.popDestination as Serializable)
                } else {
                    // Reached only when the pop destination type implements neither interface; the
                    // exception surfaces when arguments is read, not when the directions object is
                    // built.
                    throw UnsupportedOperationException(PopAllocationDestination::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChooseYourFundsToChooseYourFundsFullList) return false
            if (this.popDestination != other.popDestination) return false
            if (this.portfolioId != other.portfolioId) return false
            return true
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier combination; a null portfolio ID adds 0, so a pop destination
            // hashing to 5 with a null ID gives 31 * 5 + 0 = 155.
            var result = popDestination.hashCode()
            result = 31 * result + (portfolioId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "ChooseYourFundsToChooseYourFundsFullList(popDestination=$popDestination, portfolioId=$portfolioId)"
    }

    private class ToChangeAllocation(
        private val portfolioId: Int,
        private val popDestination: PopAllocationDestination,
    ) : NavDirections {
        override val actionId: Int = R.id.toChangeAllocation

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    result.putParcelable("popDestination", this.popDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    result.putSerializable("popDestination", this.popDestination as Serializable)
                } else {
                    throw UnsupportedOperationException(PopAllocationDestination::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToChangeAllocation) return false
            if (this.portfolioId != other.portfolioId) return false
            if (this.popDestination != other.popDestination) return false
            return true
        }

        override fun hashCode(): Int {
            // The Int portfolio ID seeds the hash directly: ID 7 with a pop destination hashing to
            // 3 gives 7 * 31 + 3 = 220.
            var result = portfolioId
            result = 31 * result + popDestination.hashCode()
            return result
        }

        override fun toString(): String = "ToChangeAllocation(portfolioId=$portfolioId, popDestination=$popDestination)"
    }

    /**
     * Same argument layout as the full-list action, with the fields in the opposite order, bound
     * to the filters action ID.
     */
    private class ToFiltersFragment(
        private val portfolioId: String?,
        private val popDestination: PopAllocationDestination,
    ) : NavDirections {
        override val actionId: Int = R.id.toFiltersFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("portfolioId", this.portfolioId)
                if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    result.putParcelable("popDestination", this.popDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    result.putSerializable("popDestination", this.popDestination as Serializable)
                } else {
                    throw UnsupportedOperationException(PopAllocationDestination::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToFiltersFragment) return false
            if (this.portfolioId != other.portfolioId) return false
            if (this.popDestination != other.popDestination) return false
            return true
        }

        override fun hashCode(): Int {
            var result = portfolioId?.hashCode() ?: 0
            result = 31 * result + popDestination.hashCode()
            return result
        }

        override fun toString(): String = "ToFiltersFragment(portfolioId=$portfolioId, popDestination=$popDestination)"
    }
}
