/*
 * Builds the navigation action from the bank transfer account details screen to the bank transfer
 * account chooser, with the AccountBalances value packed under the key accountBalances. Callers
 * get an opaque NavDirections from the companion factory. The private data class holds the value
 * and writes it to a Bundle only when arguments is read.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.AccountBalances
import java.io.Serializable

/**
 * With its constructor private, this class is used only through its companion factory.
 */
class BankTransferAccountDetailsFragmentDirections private constructor() {
    private data class BankTransferAccountDetailsToChooseBankTransferAccount(
        val accountBalances: AccountBalances
    ) : NavDirections {
        override val actionId: Int = R.id.bankTransferAccountDetailsToChooseBankTransferAccount

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried first, so a type implementing both interfaces is stored with
                // putParcelable and never as Serializable.
                if (Parcelable::class.java.isAssignableFrom(AccountBalances::class.java)) {
                    result.putParcelable("accountBalances", this.accountBalances as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountBalances::class.java)) {
                    result.putSerializable("accountBalances", this.accountBalances as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AccountBalances::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    companion object {
        fun toChooseBankTransferAccount(
            accountBalances: AccountBalances
        ): NavDirections = BankTransferAccountDetailsToChooseBankTransferAccount(accountBalances)
    }
}
