/*
 * Builds the navigation actions that leave the add-funds screen. The companion factories wrap each
 * argument in a private NavDirections holder. The holder's arguments getter packs the value into a
 * Bundle under a fixed key whenever the navigator reads it. A type that is neither Parcelable nor
 * Serializable makes that getter throw, so the failure appears at navigation time, not when the
 * direction is created.
 */
package com.pelvonex.retirement.ui.addFunds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.R
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

class AddFundsFragmentDirections {
  /**
   * Carries the account type to the free-funds-too-low sheet; as a data class, two instances are
   * equal when their argument is equal.
   */
  private data class ToFreeFundsTooLowBottomSheet(
    public val retirementAccountType: RetirementAccountType
  ) : NavDirections {
    public override val actionId: Int = R.id.toFreeFundsTooLowBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime instance, so the branch is fixed per
        // type; Parcelable is tried first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType", this.retirementAccountType as
              Serializable)
        } else {
          // Reached only when the type implements neither interface; every read of arguments then
          // throws.
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A fresh Bundle is built on each read, so editing one returned Bundle does not affect
        // later reads.
        return result
      }
  }

  /**
   * Packs the sheet state the same way, under the key bottomSheetState.
   */
  private data class ToDynamicBottomSheet(
    public val bottomSheetState: DynamicBottomSheetState
  ) : NavDirections {
    public override val actionId: Int = R.id.toDynamicBottomSheet

    public override val arguments: Bundle
      get() {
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
   * Packs the executor the same way, under the key ipaxExecutor.
   */
  private data class ToRetirementOverview(
    public val ipaxExecutor: IpaxExecutor
  ) : NavDirections {
    public override val actionId: Int = R.id.toRetirementOverview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          result.putParcelable("ipaxExecutor", this.ipaxExecutor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          result.putSerializable("ipaxExecutor", this.ipaxExecutor as Serializable)
        } else {
          throw UnsupportedOperationException(IpaxExecutor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Navigates by action id alone, with an empty argument Bundle.
     */
    public fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.actionOnly)

    /**
     * Callers see only the NavDirections interface, because the holder classes are private.
     */
    public fun toFreeFundsTooLowBottomSheet(retirementAccountType: RetirementAccountType):
        NavDirections = ToFreeFundsTooLowBottomSheet(retirementAccountType)

    public fun toDynamicBottomSheet(bottomSheetState: DynamicBottomSheetState): NavDirections =
        ToDynamicBottomSheet(bottomSheetState)

    public fun toRetirementOverview(ipaxExecutor: IpaxExecutor): NavDirections =
        ToRetirementOverview(ipaxExecutor)
  }
}
