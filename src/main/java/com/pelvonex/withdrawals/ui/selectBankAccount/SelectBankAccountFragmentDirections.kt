/*
 * Builds the navigation actions that leave the bank-account selection screen. Callers use only the
 * companion factories, which return NavDirections. Each private data class pairs one action id
 * with its arguments and writes them into a fresh Bundle every time arguments is read. Object
 * arguments are stored as Parcelable or Serializable, whichever their class implements, checked at
 * runtime.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.withdrawals.R
import com.pelvonex.withdrawals.ui.withdrawal.WithdrawalEntry
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its companion is used.
 */
class SelectBankAccountFragmentDirections private constructor() {
  private data class ToAddAccountFragment(
    public val tradingAccounts: TradingAccounts?,
  ) : NavDirections {
    public override val actionId: Int = R.id.toAddAccountFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check picks the branch whose cast matches TradingAccounts, which is why the
        // cast warning is suppressed. If the class implements neither interface, reading arguments
        // throws UnsupportedOperationException instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(TradingAccounts::class.java)) {
          // The nullable cast lets a null tradingAccounts be stored as a null entry under its key.
          result.putParcelable("tradingAccounts", this.tradingAccounts as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TradingAccounts::class.java)) {
          result.putSerializable("tradingAccounts", this.tradingAccounts as Serializable?)
        } else {
          throw UnsupportedOperationException(TradingAccounts::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToReadMoreBottomSheet(
    public val bankAccountNumber: String?,
    public val contentText: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toReadMoreBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null bankAccountNumber is stored as a null string under its key.
        result.putString("bankAccountNumber", this.bankAccountNumber)
        result.putString("contentText", this.contentText)
        return result
      }
  }

  private data class ToWebFragment(
    public val webAction: WebCommand,
  ) : NavDirections {
    public override val actionId: Int = R.id.toWebFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WebCommand::class.java)) {
          // Unlike the trading-accounts case, this cast is non-null because webAction cannot be
          // null.
          result.putParcelable("webAction", this.webAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebCommand::class.java)) {
          result.putSerializable("webAction", this.webAction as Serializable)
        } else {
          throw UnsupportedOperationException(WebCommand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToWithdrawalFragment(
    public val withdrawalEntry: WithdrawalEntry,
  ) : NavDirections {
    public override val actionId: Int = R.id.toWithdrawalFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so it wins over Serializable if WithdrawalEntry implements
        // both.
        if (Parcelable::class.java.isAssignableFrom(WithdrawalEntry::class.java)) {
          result.putParcelable("withdrawalEntry", this.withdrawalEntry as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawalEntry::class.java)) {
          result.putSerializable("withdrawalEntry", this.withdrawalEntry as Serializable)
        } else {
          throw UnsupportedOperationException(WithdrawalEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The factories return only NavDirections, so the data classes stay private. Because they are
     * data classes, two directions with equal arguments compare equal.
     */
    public fun toAddAccountFragment(tradingAccounts: TradingAccounts?): NavDirections =
        ToAddAccountFragment(tradingAccounts)

    public fun toReadMoreBottomSheet(bankAccountNumber: String?, contentText: String): NavDirections
        = ToReadMoreBottomSheet(bankAccountNumber, contentText)

    /**
     * ActionOnlyNavDirections carries just the action id, with an empty argument Bundle.
     */
    public fun toActionOnly(): NavDirections = ActionOnlyNavDirections(R.id.toActionOnly)

    public fun toWebFragment(webAction: WebCommand): NavDirections = ToWebFragment(webAction)

    public fun toWithdrawalFragment(withdrawalEntry: WithdrawalEntry): NavDirections =
        ToWithdrawalFragment(withdrawalEntry)
  }
}
