/*
 * Builds the navigation actions that leave the manage-portfolio bottom sheet. Each companion
 * function wraps its arguments in a private data class. That class's actionId names the action,
 * and its arguments getter packs the values into a new Bundle when read. Callers see only the
 * NavDirections interface, so the concrete classes are reached solely through the companion. A pop
 * target is stored as Parcelable or Serializable, chosen by a runtime check of its declared type;
 * a type that is neither throws when arguments is read, not when the direction is created.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.manage

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
@SuppressLint("RestrictedApi")
internal class ManagePortfolioBottomSheetDirections private constructor() {
  /**
   * Being a data class, two directions built with equal portfolioId and popDestination compare
   * equal and share a hash code.
   */
  private data class ToChangeAllocation(
    public val portfolioId: Int,
    public val popDestination: PopAllocationDestination,
  ) : NavDirections {
    public override val actionId: Int = R.id.toChangeAllocation

    /**
     * Computed on each access, so every read returns a new Bundle holding portfolioId under
     * "portfolioId" and the pop target under "popDestination".
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. An enum falls to the Serializable branch because java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
          result.putParcelable("popDestination", this.popDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
          result.putSerializable("popDestination", this.popDestination as Serializable)
        } else {
          // Reached only if PopAllocationDestination implements neither interface; the exception
          // is thrown each time arguments is read.
          throw UnsupportedOperationException(PopAllocationDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToWithdrawal(
    public val portfolioId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.toWithdrawal

    /**
     * Only the portfolio id travels with this action, under the key "portfolioId".
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        return result
      }
  }

  private data class ToTopUpPortfolio(
    public val portfolioId: Int,
    public val popDestination: PopTopUpDestination,
  ) : NavDirections {
    public override val actionId: Int = R.id.toTopUpPortfolio

    /**
     * Follows the same packing order as ToChangeAllocation, applied to PopTopUpDestination:
     * Parcelable first, then Serializable, otherwise an exception.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
   * Carries the same two values under the same keys as ToTopUpPortfolio, but with its own action
   * id, so the two can lead to different places.
   */
  private data class ToTopUpSavingsPortfolio(
    public val portfolioId: Int,
    public val popDestination: PopTopUpDestination,
  ) : NavDirections {
    public override val actionId: Int = R.id.toTopUpSavingsPortfolio

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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

  private data class ToEditSettings(
    public val portfolioId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.toEditSettings

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        return result
      }
  }

  private data class ToErrorFragment(
    public val toolbarText: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toErrorFragment

    /**
     * The Kotlin String type keeps toolbarText non-null, so the Bundle always holds a string under
     * "toolbarText".
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("toolbarText", this.toolbarText)
        return result
      }
  }

  private data class ToClosePortfolio(
    public val portfolioId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.toClosePortfolio

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("portfolioId", this.portfolioId)
        return result
      }
  }

  public companion object {
    /**
     * For example, toChangeAllocation(7, dest) returns a direction with actionId
     * R.id.toChangeAllocation whose Bundle holds portfolioId 7 and dest.
     */
    public fun toChangeAllocation(portfolioId: Int, popDestination: PopAllocationDestination):
        NavDirections = ToChangeAllocation(portfolioId, popDestination)

    public fun toWithdrawal(portfolioId: Int): NavDirections = ToWithdrawal(portfolioId)

    public fun toTopUpPortfolio(portfolioId: Int, popDestination: PopTopUpDestination):
        NavDirections = ToTopUpPortfolio(portfolioId, popDestination)

    public fun toTopUpSavingsPortfolio(portfolioId: Int, popDestination: PopTopUpDestination):
        NavDirections = ToTopUpSavingsPortfolio(portfolioId, popDestination)

    public fun toEditSettings(portfolioId: Int): NavDirections = ToEditSettings(portfolioId)

    public fun toErrorFragment(toolbarText: String): NavDirections = ToErrorFragment(toolbarText)

    /**
     * Like toWithdrawal and toEditSettings, this takes only a portfolio id; only the action id
     * differs.
     */
    public fun toClosePortfolio(portfolioId: Int): NavDirections = ToClosePortfolio(portfolioId)
  }
}
