/*
 * Builds the navigation actions that leave the return calculator screen, each pairing an action id
 * from R.id with the arguments for its destination. The private data classes implement
 * NavDirections, and because they and the outer constructor are private, callers can only get them
 * through the companion factory functions. Each arguments getter builds a fresh Bundle on every
 * read and stores each value under a key equal to its property name, so destinations must read
 * those exact keys. A value type that is neither Parcelable nor Serializable fails only when
 * arguments is read, not when the action is created.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.payout.ReturnMode
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import java.io.Serializable
import java.math.BigDecimal

class ReturnCalculatorFragmentDirections private constructor() {
  private data class PopUpToRetirementOverview(
    public val ipaxExecutor: IpaxExecutor
  ) : NavDirections {
    /**
     * The destination and any pop behaviour belong to this action id in the navigation graph, not
     * to this class.
     */
    public override val actionId: Int = R.id.popUpToRetirementOverview

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime instance. Parcelable is tried
        // first, so a type that implements both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          result.putParcelable("ipaxExecutor", this.ipaxExecutor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          result.putSerializable("ipaxExecutor", this.ipaxExecutor as Serializable)
        } else {
          // Thrown from the getter, so a wrong argument type surfaces at navigation time rather
          // than at construction.
          throw UnsupportedOperationException(IpaxExecutor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

  }

  private data class ToDynamicBottomSheet(
    public val bottomSheetState: DynamicBottomSheetState
  ) : NavDirections {
    public override val actionId: Int = R.id.toDynamicBottomSheet

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        // Same Parcelable-then-Serializable order as above, so the destination must read the value
        // with the matching Bundle getter.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)) {
          result.putParcelable("bottomSheetState", this.bottomSheetState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)) {
          result.putSerializable("bottomSheetState", this.bottomSheetState as Serializable)
        } else {
          throw UnsupportedOperationException(DynamicBottomSheetState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

  }

  /**
   * Carries everything the summary screen needs, so the summary does not have to reload the
   * calculator's data.
   */
  private data class ToReturnSummaryFragment(
    public val returnMode: ReturnMode,
    public val returnAmount: String,
    public val returnTaxState: ReturnTaxState,
    public val payoutDataState: PayoutDataState,
    public val depositsSum: BigDecimal
  ) : NavDirections {
    public override val actionId: Int = R.id.toReturnSummaryFragment

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReturnMode::class.java)) {
          result.putParcelable("returnMode", this.returnMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReturnMode::class.java)) {
          result.putSerializable("returnMode", this.returnMode as Serializable)
        } else {
          throw UnsupportedOperationException(ReturnMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The amount goes in as the raw string the user typed; nothing here parses or checks it.
        result.putString("returnAmount", this.returnAmount)
        if (Parcelable::class.java.isAssignableFrom(ReturnTaxState::class.java)) {
          result.putParcelable("returnTaxState", this.returnTaxState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReturnTaxState::class.java)) {
          result.putSerializable("returnTaxState", this.returnTaxState as Serializable)
        } else {
          throw UnsupportedOperationException(ReturnTaxState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PayoutDataState::class.java)) {
          result.putParcelable("payoutDataState", this.payoutDataState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayoutDataState::class.java)) {
          result.putSerializable("payoutDataState", this.payoutDataState as Serializable)
        } else {
          throw UnsupportedOperationException(PayoutDataState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // BigDecimal is not Parcelable but does implement Serializable, so this always takes the
        // putSerializable branch and keeps full precision.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putParcelable("depositsSum", this.depositsSum as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putSerializable("depositsSum", this.depositsSum as Serializable)
        } else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

  }

  public companion object {
    public fun popUpToRetirementOverview(ipaxExecutor: IpaxExecutor): NavDirections =
        PopUpToRetirementOverview(ipaxExecutor)

    public fun toDynamicBottomSheet(bottomSheetState: DynamicBottomSheetState): NavDirections
        = ToDynamicBottomSheet(bottomSheetState)

    public fun toReturnSummaryFragment(
      returnMode: ReturnMode,
      returnAmount: String,
      returnTaxState: ReturnTaxState,
      payoutDataState: PayoutDataState,
      depositsSum: BigDecimal
    ): NavDirections = ToReturnSummaryFragment(returnMode, returnAmount, returnTaxState,
        payoutDataState, depositsSum)

    /**
     * Carries no arguments, for destinations that need no data.
     */
    public fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.actionOnly)
  }
}
