/*
 * Defines the navigation actions leaving the calculator: one goes forward to the withdrawal
 * summary with four arguments, and the other pops back to the retirement overview carrying an
 * IpaxExecutor. Each action is a private NavDirections class whose arguments Bundle is rebuilt on
 * every read. Instances are created only through the companion factories and compare by value.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.payout.WithdrawalMode
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the sole entry point.
 */
class WithdrawalCalculatorFragmentDirections private constructor() {
  private class ToWithdrawalSummaryFragment(
    public val withdrawalMode: WithdrawalMode,
    public val withdrawalAmount: String,
    public val currency: String,
    public val dataChecksum: String,
  ) : NavDirections {
    /**
     * Resource id of the navigation action this direction triggers.
     */
    public override val actionId: Int = R.id.toWithdrawalSummaryFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is created on each access, so callers never share or mutate an earlier one.
        val result = Bundle()
        // The runtime type check picks the Bundle method. A Kotlin enum is Serializable, so an
        // enum WithdrawalMode takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(WithdrawalMode::class.java)) {
          result.putParcelable("withdrawalMode", this.withdrawalMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawalMode::class.java)) {
          result.putSerializable("withdrawalMode", this.withdrawalMode as Serializable)
        } else {
          // This is thrown when arguments is read, not when the direction is constructed.
          throw UnsupportedOperationException(WithdrawalMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The amount is passed as a String, so no number parsing or rounding happens here.
        result.putString("withdrawalAmount", this.withdrawalAmount)
        result.putString("currency", this.currency)
        result.putString("dataChecksum", this.dataChecksum)
        return result
      }

    /**
     * Equality covers all four arguments, so two directions built with identical values are
     * interchangeable.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as ToWithdrawalSummaryFragment
      if (withdrawalMode != other.withdrawalMode) return false
      if (withdrawalAmount != other.withdrawalAmount) return false
      if (currency != other.currency) return false
      if (dataChecksum != other.dataChecksum) return false
      return true
    }

    public override fun hashCode(): Int {
      // Combines the same four fields with multiplier 31, consistent with equals.
      var result = withdrawalMode.hashCode()
      result = 31 * result + withdrawalAmount.hashCode()
      result = 31 * result + currency.hashCode()
      result = 31 * result + dataChecksum.hashCode()
      return result
    }

    public override fun toString(): String =
        "ToWithdrawalSummaryFragment(withdrawalMode=$withdrawalMode, withdrawalAmount=$withdrawalAmount, currency=$currency, dataChecksum=$dataChecksum)"
  }

  private class PopUpToRetirementOverview(
    public val ipaxExecutor: IpaxExecutor,
  ) : NavDirections {
    public override val actionId: Int = R.id.popUpToRetirementOverview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable dispatch, applied to the executor type.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as PopUpToRetirementOverview
      if (ipaxExecutor != other.ipaxExecutor) return false
      return true
    }

    public override fun hashCode(): Int {
      // With a single field, the hash is just the executor's hash.
      var result = ipaxExecutor.hashCode()
      return result
    }

    public override fun toString(): String = "PopUpToRetirementOverview(ipaxExecutor=$ipaxExecutor)"
  }

  public companion object {
    /**
     * The return type is declared as NavDirections, so the private implementation class stays
     * hidden from callers.
     */
    public fun toWithdrawalSummaryFragment(
      withdrawalMode: WithdrawalMode,
      withdrawalAmount: String,
      currency: String,
      dataChecksum: String,
    ): NavDirections = ToWithdrawalSummaryFragment(withdrawalMode, withdrawalAmount, currency,
        dataChecksum)

    /**
     * The executor instance is passed into the Bundle through the arguments getter above.
     */
    public fun popUpToRetirementOverview(ipaxExecutor: IpaxExecutor): NavDirections =
        PopUpToRetirementOverview(ipaxExecutor)
  }
}
