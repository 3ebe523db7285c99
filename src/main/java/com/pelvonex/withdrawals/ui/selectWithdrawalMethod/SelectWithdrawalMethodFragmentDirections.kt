/*
 * Builds the navigation directions out of the withdrawal-method selection screen. One goes to the
 * add-account destination and carries an optional TradingAccounts under the "tradingAccounts" key;
 * the other carries only an action id.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.withdrawals.R
import java.io.Serializable

/**
 * The private constructor means instances come only from the companion factories below.
 */
class SelectWithdrawalMethodFragmentDirections private constructor() {
  private data class ToAddAccountFragment(
    val tradingAccounts: TradingAccounts?
  ) : NavDirections {
    override val actionId: Int = R.id.toAddAccountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. The
        // check is on the declared class, not the value, so a null tradingAccounts still goes in
        // as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(TradingAccounts::class.java)) {
          result.putParcelable("tradingAccounts", this.tradingAccounts as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TradingAccounts::class.java)) {
          result.putSerializable("tradingAccounts", this.tradingAccounts as Serializable?)
        } else {
          // Reached only when TradingAccounts implements neither interface, and then on each read
          // of arguments rather than at construction.
          throw UnsupportedOperationException(TradingAccounts::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toAddAccountFragment(tradingAccounts: TradingAccounts?): NavDirections =
        ToAddAccountFragment(tradingAccounts)

    /**
     * Carries only the action id, with an empty argument bundle.
     */
    fun actionOnlyDirections(): NavDirections = ActionOnlyNavDirections(R.id.actionOnlyDirections)
  }
}
