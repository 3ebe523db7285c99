/*
 * Rebuilds the confirmation screen's four required arguments from a Bundle, reading "recipient",
 * "amount", "sourceAccount" and "transferTitle" in that order and passing them to the constructor.
 * A missing key or a stored null raises IllegalArgumentException naming that argument. The two
 * object arguments also raise UnsupportedOperationException if their class is neither Parcelable
 * nor Serializable.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import java.io.Serializable

data class ExternalTransferConfirmationFragmentArgs(
    val recipient: Recipient,
    val amount: String,
    val sourceAccount: TransferAccount,
    val transferTitle: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExternalTransferConfirmationFragmentArgs {
            var recipient: Recipient
            var amount: String
            // The class loader must be set before the reads below so the bundle can unmarshal
            // Recipient and TransferAccount objects from this app's classes.
            bundle.classLoader = ExternalTransferConfirmationFragmentArgs::class.java.classLoader
            if (bundle.containsKey("recipient")) {
                // This tests the declared class, not the stored value, so if Recipient implemented
                // neither interface, every bundle holding the key would fail here.
                if (!Parcelable::class.java.isAssignableFrom(Recipient::class.java) && !Serializable::class.java.isAssignableFrom(
                        Recipient::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Recipient::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // get returns whatever is stored under the key: a null hits the elvis throw, while
                // a value of another type fails the cast with ClassCastException.
                recipient = bundle.get("recipient") as Recipient? ?: throw IllegalArgumentException("Argument \"recipient\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"recipient\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("amount")) {
                // getString yields null both for a stored null and for a non-String value under
                // the key, so both cases end in this exception.
                amount = bundle.getString("amount") ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }

            val sourceAccount: TransferAccount
            var transferTitle: String
            if (bundle.containsKey("sourceAccount")) {
                if (!Parcelable::class.java.isAssignableFrom(TransferAccount::class.java) && !Serializable::class.java.isAssignableFrom(
                        TransferAccount::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TransferAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The same rule as for recipient applies: a null throws IllegalArgumentException
                // and a wrong type throws ClassCastException.
                sourceAccount = bundle.get("sourceAccount") as TransferAccount? ?: throw IllegalArgumentException("Argument \"sourceAccount\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"sourceAccount\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("transferTitle")) {
                transferTitle = bundle.getString("transferTitle") ?: throw IllegalArgumentException("Argument \"transferTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"transferTitle\" is missing and does not have an android:defaultValue")
            }

            return ExternalTransferConfirmationFragmentArgs(recipient, amount, sourceAccount, transferTitle)
        }
    }
}
