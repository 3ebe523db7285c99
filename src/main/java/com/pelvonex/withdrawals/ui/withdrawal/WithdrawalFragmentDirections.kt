/*
 * Builds the navigation actions that leave the withdrawal screen. The companion factories wrap a
 * summary or fee value in a private NavDirections object, and navigation reads that object's
 * actionId and arguments Bundle. Each arguments getter builds a fresh Bundle on every read and
 * stores the value under a key equal to the parameter name, so the destination must read that same
 * key.
 */
package com.pelvonex.withdrawals.ui.withdrawal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.withdrawals.R
import com.pelvonex.withdrawals.ui.withdrawalFee.WithdrawalFeeBottomSheetValues
import com.pelvonex.withdrawals.ui.withdrawalSummary.WithdrawalSummaryValues
import java.io.Serializable

class WithdrawalFragmentDirections {
  private data class ToWithdrawalSummaryFragment(
    val withdrawalSummaryValues: WithdrawalSummaryValues
  ) : NavDirections {
    public override val actionId: Int = R.id.toWithdrawalSummaryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. Parcelable is tested first, so a type that implements both interfaces is
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(WithdrawalSummaryValues::class.java)) {
          result.putParcelable("withdrawalSummaryValues", this.withdrawalSummaryValues as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawalSummaryValues::class.java)) {
          result.putSerializable("withdrawalSummaryValues",
              this.withdrawalSummaryValues as Serializable)
        } else {
          throw UnsupportedOperationException(WithdrawalSummaryValues::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the summary action, this value may be null. The nullable casts let a null reach
   * putParcelable or putSerializable, so the key is present with a null value rather than missing.
   */
  private data class ToWithdrawalFeeBottomSheet(
    val withdrawalFeeBottomSheetValues: WithdrawalFeeBottomSheetValues?
  ) : NavDirections {
    public override val actionId: Int = R.id.toWithdrawalFeeBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WithdrawalFeeBottomSheetValues::class.java)) {
          result.putParcelable("withdrawalFeeBottomSheetValues", this.withdrawalFeeBottomSheetValues
              as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawalFeeBottomSheetValues::class.java)) {
          result.putSerializable("withdrawalFeeBottomSheetValues",
              this.withdrawalFeeBottomSheetValues as Serializable?)
        } else {
          throw UnsupportedOperationException(WithdrawalFeeBottomSheetValues::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toWithdrawalSummaryFragment(withdrawalSummaryValues: WithdrawalSummaryValues):
        NavDirections = ToWithdrawalSummaryFragment(withdrawalSummaryValues)

    public fun
        toWithdrawalFeeBottomSheet(withdrawalFeeBottomSheetValues: WithdrawalFeeBottomSheetValues?):
        NavDirections = ToWithdrawalFeeBottomSheet(withdrawalFeeBottomSheetValues)
  }
}
