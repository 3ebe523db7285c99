/*
 * Builds typed navigation actions that leave the calculator screen. Factory functions in the
 * companion wrap their arguments in private NavDirections classes, each pairing an action id with
 * a Bundle built on demand. Each argument is stored by checking whether its declared class is
 * Parcelable or Serializable. A type that is neither makes reading arguments throw.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.payout.PayoutMode
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

class PartialWithdrawalCalculatorFragmentDirections {
  public companion object {
    /**
     * The executor is put into the Bundle under the key "ipaxExecutor".
     */
    public fun popUpToRetirementOverview(ipaxExecutor: IpaxExecutor): NavDirections =
        PopUpToRetirementOverview(ipaxExecutor)

    /**
     * Both values go into the Bundle under keys that match the parameter names.
     */
    public fun toPartialWithdrawalResultFragment(payoutMode: PayoutMode,
        retirementAccountType: RetirementAccountType): NavDirections =
        ToPartialWithdrawalResultFragment(payoutMode, retirementAccountType)
  }

  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  private data class PopUpToRetirementOverview(
    public val ipaxExecutor: IpaxExecutor,
  ) : NavDirections {
    public override val actionId: Int = R.id.popUpToRetirementOverview

    /**
     * A new Bundle is built on every read. The branch depends only on the declared class, so each
     * call takes the same path.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. Enums are Serializable, which lets them reach the second branch.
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

  private data class ToPartialWithdrawalResultFragment(
    public val payoutMode: PayoutMode,
    public val retirementAccountType: RetirementAccountType,
  ) : NavDirections {
    public override val actionId: Int = R.id.toPartialWithdrawalResultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // payoutMode is written first, so if its type is unsupported the exception is thrown
        // before retirementAccountType is touched.
        if (Parcelable::class.java.isAssignableFrom(PayoutMode::class.java)) {
          result.putParcelable("payoutMode", this.payoutMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayoutMode::class.java)) {
          result.putSerializable("payoutMode", this.payoutMode as Serializable)
        } else {
          throw UnsupportedOperationException(PayoutMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putParcelable("retirementAccountType", this.retirementAccountType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
          result.putSerializable("retirementAccountType", this.retirementAccountType as
              Serializable)
        } else {
          throw UnsupportedOperationException(RetirementAccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
