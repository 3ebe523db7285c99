/*
 * Builds NavDirections for the two actions leaving the external transfer details screen: choosing
 * a source account and going to confirmation. Each public companion factory wraps its parameters
 * in a private data class. That class carries a fixed action id from R.id, and the navigation
 * component reads its arguments property to get the Bundle. The string keys used here must match
 * the names the destination screens read back. Because the holders are data classes, two
 * directions with equal arguments compare equal.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccounts
import java.io.Serializable

class ExternalTransferDetailsFragmentDirections private constructor() {
    companion object {
        fun toChooseExternalTransferAccount(
            accounts: TransferAccounts
        ): NavDirections = ExternalTransferDetailsToChooseExternalTransferAccount(accounts)

        fun toConfirmation(
            recipient: Recipient,
            amount: String,
            sourceAccount: TransferAccount,
            transferTitle: String
        ): NavDirections = ExternalTransferDetailsToConfirmation(recipient, amount, sourceAccount, transferTitle)
    }

    private data class ExternalTransferDetailsToChooseExternalTransferAccount(
        val accounts: TransferAccounts
    ) : NavDirections {
        override val actionId: Int = R.id.J0
        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                // Each read of arguments builds a new Bundle, so no Bundle is shared between
                // navigations.
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as a Parcelable. A type that implements neither fails only when arguments is
                // read, not when the directions object is created.
                if (Parcelable::class.java.isAssignableFrom(TransferAccounts::class.java)) {
                    result.putParcelable("accounts", this.accounts as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferAccounts::class.java)) {
                    result.putSerializable("accounts", this.accounts as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TransferAccounts::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Carries everything the confirmation screen receives. amount and transferTitle are stored
     * with putString exactly as given, with no parsing or validation here.
     */
    private data class ExternalTransferDetailsToConfirmation(
        val recipient: Recipient,
        val amount: String,
        val sourceAccount: TransferAccount,
        val transferTitle: String
    ) : NavDirections {
        override val actionId: Int = R.id.K0
        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Recipient::class.java)) {
                    result.putParcelable("recipient", this.recipient as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Recipient::class.java)) {
                    result.putSerializable("recipient", this.recipient as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Recipient::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("amount", this.amount)
                // This follows the same order as recipient. If recipient is unsupported, the
                // exception is thrown before amount or sourceAccount are written, so a partial
                // Bundle is never returned.
                if (Parcelable::class.java.isAssignableFrom(TransferAccount::class.java)) {
                    result.putParcelable("sourceAccount", this.sourceAccount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferAccount::class.java)) {
                    result.putSerializable("sourceAccount", this.sourceAccount as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TransferAccount::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("transferTitle", this.transferTitle)
                return result
            }
    }
}
