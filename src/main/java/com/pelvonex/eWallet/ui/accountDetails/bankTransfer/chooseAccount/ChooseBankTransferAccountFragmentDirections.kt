/*
 * Builds the navigation action from the account picker to the account-details destination.
 * toBankTransferAccountDetails wraps both values in a private NavDirections, whose arguments
 * Bundle is rebuilt on every read. The keys written, accountBalances and currentAccountBalance,
 * must match the argument names the destination reads.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer.chooseAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.AccountBalances
import java.io.Serializable

class ChooseBankTransferAccountFragmentDirections {
    /**
     * Being a data class, two directions built from equal values compare equal.
     */
    private data class ChooseBankTransferAccountToBankTransferAccountDetails(
      val accountBalances: AccountBalances,
      val currentAccountBalance: AccountBalance
    ) : NavDirections {
        /**
         * The action id the navigation controller resolves to reach the details destination.
         */
        override val actionId: Int = R.id.p

        /**
         * Each access builds a new Bundle, so changing a returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is written
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AccountBalances::class.java)) {
                    result.putParcelable("accountBalances", this.accountBalances as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountBalances::class.java)) {
                    result.putSerializable("accountBalances", this.accountBalances as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(AccountBalances::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same rule applies to the selected entry, and reading arguments throws if
                // either type implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(AccountBalance::class.java)) {
                    result.putParcelable("currentAccountBalance", this.currentAccountBalance as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountBalance::class.java)) {
                    result.putSerializable("currentAccountBalance",
                    this.currentAccountBalance as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountBalance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The only way to create this action; it returns the NavDirections interface, so callers
         * never see the private class.
         */
        fun toBankTransferAccountDetails(
            accountBalances: AccountBalances,
            currentAccountBalance: AccountBalance,
        ): NavDirections = ChooseBankTransferAccountToBankTransferAccountDetails(accountBalances,
                currentAccountBalance)
    }
}
