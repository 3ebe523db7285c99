/*
 * Builds the NavDirections for each navigation action that leaves the change-allocation screen,
 * pairing an R.id action id with a Bundle of that action's arguments. The companion's factory
 * methods either wrap a bare id in ActionOnlyNavDirections or return a private data class whose
 * arguments getter fills a new Bundle on each read. The private constructor leaves the class
 * usable only as a holder for these factories. The argument keys are string literals, so they must
 * match the names the receiving destinations read.
 */
package com.pelvonex.savingsportfolio.ui.allocation.changeallocation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import java.io.Serializable

class ChangeAllocationFragmentDirections private constructor() {
    companion object {

        /**
         * Only portfolioId is required and the three flags default to false, so
         * actionToPopUpToSavingsOverview(7) yields a bundle with portfolioId 7 and all three flags
         * false.
         */
        fun actionToPopUpToSavingsOverview(
            portfolioId: Int,
            shouldShowRebalanceNotPossible: Boolean = false,
            shouldShowFinishExecution: Boolean = false,
            shouldRefreshHistory: Boolean = false
        ): NavDirections {
            return PopUpToSavingsOverview(portfolioId, shouldShowRebalanceNotPossible, shouldShowFinishExecution, shouldRefreshHistory)
        }

        /**
         * Actions without arguments reuse ActionOnlyNavDirections, whose arguments are an empty
         * Bundle.
         */
        fun actionToAllocationInfo(): NavDirections = ActionOnlyNavDirections(R.id.selectAllocationToInfo)

        fun actionToCashReserveHelp(): NavDirections = ActionOnlyNavDirections(R.id.toCashReserveHelp)

        fun actionToSomeDestinationU(): NavDirections {
            return ActionOnlyNavDirections(R.id.view_id_u)
        }

        /**
         * portfolioId is a nullable String here, unlike the Int the other actions take, and a null
         * is stored under the key as a null string.
         */
        fun actionToChooseYourFunds(popDestination: PopAllocationDestination, portfolioId: String?): NavDirections {
            return ToChooseYourFunds(popDestination, portfolioId)
        }

        fun actionToErrorFragment(toolbarText: String): NavDirections {
            return ToErrorFragment(toolbarText)
        }

        fun actionToSomeDestinationJ(): NavDirections {
            return ActionOnlyNavDirections(R.id.view_id_j)
        }

        fun actionToRebalance(
            portfolioId: Int,
            orderCandidates: Array<OrderCandidate>,
            accountCurrency: String,
            isAfterChangingAllocation: Boolean
        ): NavDirections {
            return ToRebalance(portfolioId, orderCandidates, accountCurrency, isAfterChangingAllocation)
        }
    }

    /**
     * Because this is a data class, two instances with the same four values are equal.
     */
    private data class PopUpToSavingsOverview(
        val portfolioId: Int,
        val shouldShowRebalanceNotPossible: Boolean,
        val shouldShowFinishExecution: Boolean,
        val shouldRefreshHistory: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.popUpToSavingsOverview

        override val arguments: Bundle
            get() {
                // Building a fresh Bundle on each read means a caller that changes the returned
                // bundle does not affect later reads.
                val result = Bundle()
                with(result) {
                    putInt("portfolioId", portfolioId)
                    putBoolean("shouldShowRebalanceNotPossible", shouldShowRebalanceNotPossible)
                    putBoolean("shouldShowFinishExecution", shouldShowFinishExecution)
                    putBoolean("shouldRefreshHistory", shouldRefreshHistory)
                }
                return result
            }
    }

    private data class ToChooseYourFunds(val popDestination: PopAllocationDestination, val portfolioId: String?) :
        NavDirections {
        override val actionId: Int = R.id.toChooseYourFunds

        override val arguments: Bundle
            get() {
                val result = Bundle()
                with(result) {
                    putString("portfolioId", portfolioId)
                    // The storage method for popDestination is chosen at runtime from the declared
                    // type: Parcelable first, then Serializable, which includes enums. A type that
                    // is neither throws only when arguments is read, not when the object is built.
                    if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                        putParcelable("popDestination", popDestination as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                        putSerializable("popDestination", popDestination as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            PopAllocationDestination::class.java.name + " must implement Parcelable or "
                                    + "Serializable or must be an Enum."
                        )
                    }
                }
                return result
            }
    }

    private data class ToErrorFragment(val toolbarText: String) : NavDirections {
        override val actionId: Int = R.id.toErrorFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("toolbarText", toolbarText)
                return result
            }
    }

    /**
     * Data class equality compares the orderCandidates array by reference, not by contents, so two
     * instances holding equal but distinct arrays are not equal.
     */
    private data class ToRebalance(
        val portfolioId: Int,
        val orderCandidates: Array<OrderCandidate>,
        val accountCurrency: String,
        val isAfterChangingAllocation: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.toRebalance

        override val arguments: Bundle
            get() {
                val result = Bundle()
                with(result) {
                    putInt("portfolioId", portfolioId)
                    // The array is passed straight to putParcelableArray, which relies on
                    // OrderCandidate being Parcelable.
                    putParcelableArray("orderCandidates", orderCandidates)
                    putString("accountCurrency", accountCurrency)
                    putBoolean("isAfterChangingAllocation", isAfterChangingAllocation)
                }
                return result
            }
    }
}
