/*
 * Builds the navigation actions that leave the withdrawal summary screen. Each action pairs a
 * fixed action id with a Bundle of its arguments. Callers use the companion factory functions,
 * which return private NavDirections implementations. The navigation component then reads actionId
 * and arguments. Each argument goes under a fixed string key, as Parcelable if its declared type
 * implements Parcelable and otherwise as Serializable.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.payout.PayoutMode
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

/**
 * The private constructor means no instance exists, so all access goes through the companion
 * functions.
 */
public class WithdrawalSummaryFragmentDirections private constructor() {
  public companion object {
    /**
     * The caller gets only the NavDirections interface, so the concrete direction classes stay
     * private to this file.
     */
    public fun toRetirementOverview(ipaxExecutor: IpaxExecutor): NavDirections =
        PopUpToRetirementOverview(ipaxExecutor)

    public fun toDynamicBottomSheet(bottomSheetState: DynamicBottomSheetState): NavDirections =
        ToDynamicBottomSheet(bottomSheetState)

    public fun toWithdrawalResult(payoutMode: PayoutMode,
        retirementAccountType: RetirementAccountType): NavDirections =
        ToWithdrawalResultFragment(payoutMode, retirementAccountType)
  }

  /**
   * As a data class, two of these directions are equal when they hold equal executors.
   */
  private data class PopUpToRetirementOverview(
    private val ipaxExecutor: IpaxExecutor,
  ) : NavDirections {
    public override val actionId: Int = R.id.popUpToRetirementOverview

    /**
     * The getter builds a fresh Bundle on every read, so its contents always reflect the stored
     * fields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime value. A type implementing both
        // interfaces is stored as Parcelable because that branch is tested first.
        if (Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          result.putParcelable("ipaxExecutor", this.ipaxExecutor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          result.putSerializable("ipaxExecutor", this.ipaxExecutor as Serializable)
        } else {
          // This is thrown only when arguments are read, not when the direction is created. Enum
          // types never reach it, because java.lang.Enum implements Serializable.
          throw UnsupportedOperationException(IpaxExecutor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToDynamicBottomSheet(
    private val bottomSheetState: DynamicBottomSheetState,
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

  private data class ToWithdrawalResultFragment(
    private val payoutMode: PayoutMode,
    private val retirementAccountType: RetirementAccountType,
  ) : NavDirections {
    public override val actionId: Int = R.id.toWithdrawalResultFragment

    /**
     * The two arguments are checked in order, so an unsupported PayoutMode throws before
     * retirementAccountType is examined.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayoutMode::class.java)) {
          result.putParcelable("payoutMode", this.payoutMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayoutMode::class.java)) {
          result.putSerializable("payoutMode", this.payoutMode as Serializable)
        } else {
          throw UnsupportedOperationException(PayoutMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType",
              this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType",
              this.retirementAccountType as Serializable)
        } else {
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
