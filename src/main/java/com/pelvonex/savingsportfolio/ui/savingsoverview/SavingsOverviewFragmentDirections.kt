/*
 * Builds navigation requests for each screen reachable from the savings overview, so callers can
 * hand a ready NavDirections object to the navigation controller instead of assembling bundles by
 * hand. The companion factory functions are the only entry points; each one returns either an
 * ActionOnlyNavDirections, which carries just an action id and no arguments, or a private data
 * class that stores the values until they are needed. When the navigation controller reads
 * `arguments`, each data class packs its stored fields into a new Bundle under fixed string keys.
 * Those keys and types must match what the receiving destination reads, or the value arrives
 * missing or as the wrong type.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansEntry
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import java.io.Serializable

/**
 * The private constructor and the companion object mean this class is never instantiated;
 * everything is reached through static-style calls such as
 * `SavingsOverviewFragmentDirections.toPortfolioStart()`.
 */
internal class SavingsOverviewFragmentDirections private constructor() {
    companion object {
        /**
         * Actions that need no input use ActionOnlyNavDirections, whose argument bundle is empty,
         * so the destination gets only the action id.
         */
        fun toPortfolioStart(): NavDirections = ActionOnlyNavDirections(R.id.toPortfolioStart)

        /**
         * The entry data may be null; see PopUpToSavingsPortfolioProxy for how a null value is
         * written into the bundle.
         */
        fun toPopUpToSavingsPortfolio(entryData: InvestmentPlansEntry?): NavDirections = PopUpToSavingsPortfolioProxy(entryData)

        /**
         * The pop destination must be Parcelable, Serializable or an enum, or reading `arguments`
         * on the result throws UnsupportedOperationException.
         */
        fun toChangeAllocation(portfolioId: Int, popDestination: PopAllocationDestination): NavDirections = ToChangeAllocation(portfolioId, popDestination)

        fun toChooseInvestingMethod(portfolioId: Int): NavDirections = ToChooseInvestingMethod(portfolioId)

        fun toPortfolioDetails(): NavDirections = ActionOnlyNavDirections(R.id.toPortfolioDetails)

        fun toEditSettings(portfolioId: Int): NavDirections = ToEditSettings(portfolioId)

        /**
         * The toolbar text is stored as given and written with putString, so the destination
         * receives the same string under the key "toolbarText".
         */
        fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

        fun toConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.toConfirmation)

        fun toRecurringPayments(portfolioId: Int): NavDirections = ToRecurringPayments(portfolioId)

        fun toPreviousScreen(): NavDirections = ActionOnlyNavDirections(R.id.toPreviousScreen)

        /**
         * The flag is written with putBoolean; the destination reads it back as a plain Boolean.
         */
        fun toInvestmentPlans(isFromNotification: Boolean): NavDirections = ToInvestmentPlans(isFromNotification)

        fun actionToEsgPillarsInfo(): NavDirections = ActionOnlyNavDirections(R.id.actionToEsgPillarsInfo)

        fun actionToSustainabilityInfo(): NavDirections = ActionOnlyNavDirections(R.id.actionToSustainabilityInfo)

        fun navigationSavingsOverviewPerformance(portfolioId: Int): NavDirections =
            NavigationSavingsOverviewPerformance(portfolioId)

        /**
         * The three values go into one bundle: the id as an Int, the status through the Parcelable
         * or Serializable check, and the flag as a Boolean.
         */
        fun toManagePortfolioBottomSheet(
            portfolioId: Int,
            savingsPortfolioStatus: SavingsPortfolioStatus,
            isRecurringPaymentsEnabled: Boolean,
        ): NavDirections = ToManagePortfolioBottomSheet(
            portfolioId,
            savingsPortfolioStatus,
            isRecurringPaymentsEnabled,
        )

        fun toPortfolioClosed(): NavDirections = ActionOnlyNavDirections(R.id.toPortfolioClosed)

        fun toPortfolioReview(): NavDirections = ActionOnlyNavDirections(R.id.toPortfolioReview)

        fun toPortfolioSummary(): NavDirections = ActionOnlyNavDirections(R.id.toPortfolioSummary)

        /**
         * The array is passed through putParcelableArray, so it compiles only while OrderCandidate
         * is Parcelable. The data class keeps a reference to the array, and its generated equals
         * compares the array by reference rather than by content.
         */
        fun toRebalance(
            portfolioId: Int,
            orderCandidates: Array<OrderCandidate>,
            accountCurrency: String,
            isAfterChangingAllocation: Boolean,
        ): NavDirections = ToRebalance(portfolioId, orderCandidates, accountCurrency, isAfterChangingAllocation)

        fun toRebalanceNotPossibleBottomSheet(portfolioId: Int): NavDirections = ToRebalanceNotPossibleBottomSheet(portfolioId)

        /**
         * Unlike the other factories, this one takes the portfolio id as a nullable String, so the
         * destination must read "portfolioId" as a string here, not as an Int.
         */
        fun toRecommendedInstruments(popDestination: PopAllocationDestination, portfolioId: String?): NavDirections = ToRecommendedInstruments(
            popDestination,
            portfolioId,
        )

        /**
         * Both parameters have defaults, so `toSavingsList()` sends a null list and showToolbar =
         * false.
         */
        fun toSavingsList(portfolioList: SavingsPortfolioList? = null, showToolbar: Boolean = false): NavDirections = ToSavingsList(
            portfolioList,
            showToolbar,
        )

        fun toSavingsSettings(): NavDirections = ActionOnlyNavDirections(R.id.toSavingsSettings)

        fun toSavingsHistory(): NavDirections = ActionOnlyNavDirections(R.id.toSavingsHistory)

        fun actionToPlanValueInfo(): NavDirections = ActionOnlyNavDirections(R.id.actionToPlanValueInfo)

        fun actionToProfitLossInfo(): NavDirections = ActionOnlyNavDirections(R.id.actionToProfitLossInfo)

        fun actionToTwrrInfo(): NavDirections = ActionOnlyNavDirections(R.id.actionToTwrrInfo)

        fun toTopUpPortfolio(portfolioId: Int, popDestination: PopTopUpDestination): NavDirections = ToTopUpPortfolio(portfolioId, popDestination)

        fun toTopUpSavingsPortfolio(portfolioId: Int, popDestination: PopTopUpDestination): NavDirections = ToTopUpSavingsPortfolio(portfolioId, popDestination)
    }

    /**
     * As a data class, two instances with equal entry data compare equal.
     */
    private data class PopUpToSavingsPortfolioProxy(private val entryData: InvestmentPlansEntry?) : NavDirections {
        /**
         * The action id is fixed per class, so every instance of this type triggers the same
         * navigation action.
         */
        override val actionId: Int = R.id.popUpToSavingsPortfolioProxy

        /**
         * A custom getter builds a new Bundle on every read, so changes a caller makes to one
         * returned bundle do not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not the runtime value, so the same branch
                // is taken on every call. A null entryData is cast to `Parcelable?` and stored as
                // a null value under "entryData". If the type is neither Parcelable nor
                // Serializable, no key is written.
                if (Parcelable::class.java.isAssignableFrom(InvestmentPlansEntry::class.java)) {
                    result.putParcelable("entryData", this.entryData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InvestmentPlansEntry::class.java)) {
                    result.putSerializable("entryData", this.entryData as Serializable?)
                }
                return result
            }
    }

    /**
     * Holds the portfolio id and where to pop back to after the allocation change, and writes them
     * into the bundle only when `arguments` is read.
     */
    private data class ToChangeAllocation(
        private val portfolioId: Int,
        private val popDestination: PopAllocationDestination,
    ) : NavDirections {
        override val actionId: Int = R.id.toChangeAllocation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                // Parcelable is tried first, so a type that implements both interfaces is always
                // written with putParcelable. An enum implements Serializable in Java and so takes
                // the second branch.
                if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    result.putParcelable("popDestination", this.popDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    result.putSerializable("popDestination", this.popDestination as Serializable)
                } else {
                    // The type is non-null here, so there is no fallback: an unsupported type
                    // fails every time `arguments` is read, not when the object is constructed.
                    throw UnsupportedOperationException(PopAllocationDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * One of several single-argument classes that differ only in action id; each writes its
     * portfolio id as an Int under "portfolioId".
     */
    private data class ToChooseInvestingMethod(private val portfolioId: Int) : NavDirections {
        override val actionId: Int = R.id.toChooseInvestingMethod

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                return result
            }
    }

    private data class ToRecurringPayments(private val portfolioId: Int) : NavDirections {
        override val actionId: Int = R.id.toRecurringPayments

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                return result
            }
    }

    /**
     * Carries whether the navigation started from a notification, using the key
     * "isFromNotification".
     */
    private data class ToInvestmentPlans(private val isFromNotification: Boolean) : NavDirections {
        override val actionId: Int = R.id.toInvestmentPlans

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromNotification", this.isFromNotification)
                return result
            }
    }

    private data class NavigationSavingsOverviewPerformance(private val portfolioId: Int) : NavDirections {
        override val actionId: Int = R.id.navigationSavingsOverviewPerformance

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                return result
            }
    }

    private data class ToEditSettings(private val portfolioId: Int) : NavDirections {
        override val actionId: Int = R.id.toEditSettings

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                return result
            }
    }

    /**
     * The toolbar text is a non-null String here, so the bundle never holds a null under
     * "toolbarText".
     */
    private data class ToErrorFragment(private val toolbarText: String) : NavDirections {
        override val actionId: Int = R.id.toErrorFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("toolbarText", this.toolbarText)
                return result
            }
    }

    /**
     * Carries the portfolio id, its status and whether recurring payments are enabled to the
     * bottom sheet. The bundle keys match the constructor parameter names.
     */
    private data class ToManagePortfolioBottomSheet(
        private val portfolioId: Int,
        private val savingsPortfolioStatus: SavingsPortfolioStatus,
        private val isRecurringPaymentsEnabled: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.toManagePortfolioBottomSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                // The status is checked and written the same way as popDestination in
                // ToChangeAllocation: Parcelable first, then Serializable, otherwise an exception.
                if (Parcelable::class.java.isAssignableFrom(SavingsPortfolioStatus::class.java)) {
                    result.putParcelable("savingsPortfolioStatus", this.savingsPortfolioStatus as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SavingsPortfolioStatus::class.java)) {
                    result.putSerializable("savingsPortfolioStatus", this.savingsPortfolioStatus as Serializable)
                } else {
                    throw UnsupportedOperationException(SavingsPortfolioStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The flag is written after the status, so if the status branch throws, no bundle
                // is returned at all.
                result.putBoolean("isRecurringPaymentsEnabled", this.isRecurringPaymentsEnabled)
                return result
            }
    }

    /**
     * Bundles the data for the rebalance screen: portfolio id, order candidates, account currency
     * and whether this follows an allocation change.
     */
    private data class ToRebalance(
        private val portfolioId: Int,
        private val orderCandidates: Array<OrderCandidate>,
        private val accountCurrency: String,
        private val isAfterChangingAllocation: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.toRebalance

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                // Bundle stores a reference to this same array, so the receiving side sees any
                // later changes made to the caller's array.
                result.putParcelableArray("orderCandidates", this.orderCandidates)
                result.putString("accountCurrency", this.accountCurrency)
                result.putBoolean("isAfterChangingAllocation", this.isAfterChangingAllocation)
                return result
            }
    }

    private data class ToRebalanceNotPossibleBottomSheet(private val portfolioId: Int) : NavDirections {
        override val actionId: Int = R.id.toRebalanceNotPossibleBottomSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                return result
            }
    }

    /**
     * The parameter order is (popDestination, portfolioId), the reverse of ToChangeAllocation, so
     * positional calls must follow this order.
     */
    private data class ToRecommendedInstruments(
        private val popDestination: PopAllocationDestination,
        private val portfolioId: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.toRecommendedInstruments

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null portfolioId is stored as a null value, so the key "portfolioId" is
                // present even when there is no id.
                result.putString("portfolioId", this.portfolioId)
                if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    result.putParcelable("popDestination", this.popDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
                    result.putSerializable("popDestination", this.popDestination as Serializable)
                } else {
                    throw UnsupportedOperationException(PopAllocationDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The portfolio list is nullable, which is why the toSavingsList default of null is allowed.
     */
    private data class ToSavingsList(private val portfolioList: SavingsPortfolioList?, private
        val showToolbar: Boolean) : NavDirections {
        override val actionId: Int = R.id.toSavingsList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same nullable pattern as PopUpToSavingsPortfolioProxy: a null list is written as
                // a null value, and a type that is neither Parcelable nor Serializable leaves
                // "portfolioList" out, without an exception.
                if (Parcelable::class.java.isAssignableFrom(SavingsPortfolioList::class.java)) {
                    result.putParcelable("portfolioList", this.portfolioList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SavingsPortfolioList::class.java)) {
                    result.putSerializable("portfolioList", this.portfolioList as Serializable?)
                }
                // showToolbar is always written, even when portfolioList was skipped.
                result.putBoolean("showToolbar", this.showToolbar)
                return result
            }
    }

    /**
     * Pairs the portfolio id with a PopTopUpDestination and writes them under "portfolioId" and
     * "popDestination" for the top-up action.
     */
    private data class ToTopUpPortfolio(
        private val portfolioId: Int,
        private val popDestination: PopTopUpDestination,
    ) : NavDirections {
        override val actionId: Int = R.id.toTopUpPortfolio

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                if (Parcelable::class.java.isAssignableFrom(PopTopUpDestination::class.java)) {
                    result.putParcelable("popDestination", this.popDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PopTopUpDestination::class.java)) {
                    result.putSerializable("popDestination", this.popDestination as Serializable)
                } else {
                    throw UnsupportedOperationException(PopTopUpDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Has the same fields, keys and serialization as ToTopUpPortfolio; only the action id differs,
     * so the two factories lead to different destinations with the same bundle layout.
     */
    private data class ToTopUpSavingsPortfolio(
            private val portfolioId: Int,
            private val popDestination: PopTopUpDestination,
    ) : NavDirections {
        override val actionId: Int = R.id.toTopUpSavingsPortfolio

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolioId", this.portfolioId)
                // If PopTopUpDestination ever stops being Parcelable, Serializable or an enum,
                // both top-up classes throw on every `arguments` read.
                if (Parcelable::class.java.isAssignableFrom(PopTopUpDestination::class.java)) {
                    result.putParcelable("popDestination", this.popDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PopTopUpDestination::class.java)) {
                    result.putSerializable("popDestination", this.popDestination as Serializable)
                } else {
                    throw UnsupportedOperationException(PopTopUpDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
