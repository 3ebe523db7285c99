/*
 * Builds the navigation requests for the savings list screen. Each public factory in the companion
 * returns a NavDirections whose actionId names a navigation action and whose arguments Bundle
 * carries that route's parameters under fixed string keys. The private data classes hold the
 * parameters and build a new Bundle on every read of arguments, so changing one returned Bundle
 * does not affect the next. A route with no parameters uses ActionOnlyNavDirections instead of its
 * own class. The outer class is never instantiated, so callers go only through the companion.
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import java.io.Serializable

internal class SavingsListFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same portfolioId are equal, so callers can compare
   * directions by value.
   */
  private data class ToChooseInvestingMethod(
    val portfolioId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.toChooseInvestingMethod

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        return result
      }
  }

  private data class ToChooseYourFunds(
    val popDestination: PopAllocationDestination,
    val portfolioId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.toChooseYourFunds

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null portfolioId, which is the factory default, is still stored under this key as a
        // null value.
        result.putString("portfolioId", this.portfolioId)
        // The check looks at the declared class, not at the runtime value, so every instance takes
        // the same branch. Parcelable is tried first, so a type that implements both interfaces is
        // stored with putParcelable. A Kotlin enum takes the Serializable branch because Java
        // enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
          result.putParcelable("popDestination", this.popDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
          result.putSerializable("popDestination", this.popDestination as Serializable)
        } else {
          // This is reached only if PopAllocationDestination implements neither interface. The
          // exception is thrown when arguments is read, not when the object is built.
          throw UnsupportedOperationException(PopAllocationDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToErrorFragment(
    val toolbarText: String
  ) : NavDirections {
    override val actionId: Int = R.id.toErrorFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("toolbarText", this.toolbarText)
        return result
      }
  }

  public companion object {
    public fun toSavingsListAction(): NavDirections =
        ActionOnlyNavDirections(R.id.toSavingsListAction)

    public fun toChooseInvestingMethod(portfolioId: Int): NavDirections =
        ToChooseInvestingMethod(portfolioId)

    public fun toChooseYourFunds(popDestination: PopAllocationDestination,
        portfolioId: String? = null): NavDirections = ToChooseYourFunds(popDestination,
        portfolioId)

    public fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

    public fun toRebalance(
      portfolioId: Int,
      orderCandidates: Array<OrderCandidate>,
      accountCurrency: String,
      isAfterChangingAllocation: Boolean
    ): NavDirections = ToRebalance(portfolioId, orderCandidates, accountCurrency,
        isAfterChangingAllocation)

    public fun toRebalanceNotPossibleBottomSheet(portfolioId: Int): NavDirections =
        ToRebalanceNotPossibleBottomSheet(portfolioId)

    /**
     * Both flags default to false, so toSavingsOverview(7) yields portfolioId 7 with both booleans
     * in the Bundle set to false.
     */
    public fun toSavingsOverview(
      portfolioId: Int,
      shouldShowRebalanceNotPossible: Boolean = false,
      shouldShowFinishExecution: Boolean = false
    ): NavDirections = ToSavingsOverview(portfolioId, shouldShowRebalanceNotPossible,
        shouldShowFinishExecution)

    public fun toTopUpPortfolio(portfolioId: Int, popDestination: PopTopUpDestination): NavDirections
        = ToTopUpPortfolio(portfolioId, popDestination)

    public fun toTopUpSavingsPortfolio(portfolioId: Int, popDestination: PopTopUpDestination):
        NavDirections = ToTopUpSavingsPortfolio(portfolioId, popDestination)
  }

  /**
   * Equality, hashing and toString are written by hand here because the generated versions would
   * treat the array field by reference.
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
        result.putInt("portfolioId", this.portfolioId)
        // The array is stored as a Parcelable array, so this call compiles only while
        // OrderCandidate is a Parcelable type.
        result.putParcelableArray("orderCandidates", this.orderCandidates)
        result.putString("accountCurrency", this.accountCurrency)
        result.putBoolean("isAfterChangingAllocation", this.isAfterChangingAllocation)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToRebalance) return false

      if (portfolioId != other.portfolioId) return false
      // contentEquals compares elements in order, so two separate arrays that hold equal
      // candidates count as equal. The same candidates in a different order do not.
      if (!orderCandidates.contentEquals(other.orderCandidates)) return false
      if (accountCurrency != other.accountCurrency) return false
      if (isAfterChangingAllocation != other.isAfterChangingAllocation) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = portfolioId.hashCode()
      // Each step multiplies the running value by 31 before it adds the next field's hash.
      // contentHashCode agrees with contentEquals, so objects that are equal always get equal
      // hashes.
      result = 31 * result + orderCandidates.contentHashCode()
      result = 31 * result + accountCurrency.hashCode()
      result = 31 * result + isAfterChangingAllocation.hashCode()
      return result
    }

    public override fun toString(): String {
      // contentToString lists the array's elements instead of its type and identity hash.
      return "ToRebalance(portfolioId=$portfolioId, orderCandidates=${orderCandidates.contentToString()}, accountCurrency=$accountCurrency, isAfterChangingAllocation=$isAfterChangingAllocation)"
    }
  }

  private data class ToRebalanceNotPossibleBottomSheet(
    val portfolioId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.toRebalanceNotPossibleBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        return result
      }
  }

  private data class ToSavingsOverview(
    val portfolioId: Int,
    val shouldShowRebalanceNotPossible: Boolean,
    val shouldShowFinishExecution: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toSavingsOverview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        result.putBoolean("shouldShowRebalanceNotPossible", this.shouldShowRebalanceNotPossible)
        result.putBoolean("shouldShowFinishExecution", this.shouldShowFinishExecution)
        return result
      }
  }

  private data class ToTopUpPortfolio(
    val portfolioId: Int,
    val popDestination: PopTopUpDestination
  ) : NavDirections {
    override val actionId: Int = R.id.toTopUpPortfolio

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        // This is the same declared-type check as in ToChooseYourFunds, applied here to
        // PopTopUpDestination, and Parcelable again wins when both apply.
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
   * This class has the same two parameters and writes the same Bundle keys as ToTopUpPortfolio.
   * Only actionId differs, so the two differ only in which navigation action they fire.
   */
  private data class ToTopUpSavingsPortfolio(
    val portfolioId: Int,
    val popDestination: PopTopUpDestination
  ) : NavDirections {
    override val actionId: Int = R.id.toTopUpSavingsPortfolio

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
}
