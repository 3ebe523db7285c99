/*
 * Rebuilds the navigation arguments of the account-choosing destination from a Bundle: fromBundle
 * reads the required "accounts" entry and wraps it. Equality, hashing and the text form all depend
 * on that single value.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccounts
import java.io.Serializable

class ChooseExternalTransferAccountFragmentArgs(
    val accounts: TransferAccounts
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseExternalTransferAccountFragmentArgs {
            // The bundle's class loader is set to this class's loader before anything is read, so
            // the stored TransferAccounts value is rebuilt with the app's classes.
            bundle.classLoader = ChooseExternalTransferAccountFragmentArgs::class.java.classLoader
            // A missing key throws at once, because there is no default value to fall back on.
            if (!bundle.containsKey("accounts")) {
                throw IllegalArgumentException("Required argument \"accounts\" is missing and does not have an android:defaultValue")
            }
            // Runtime guard that TransferAccounts can be stored in a Bundle at all, as Parcelable
            // or Serializable; otherwise an UnsupportedOperationException is thrown.
            if (!Parcelable::class.java.isAssignableFrom(TransferAccounts::class.java) &&
                !Serializable::class.java.isAssignableFrom(TransferAccounts::class.java)
            ) {
                throw UnsupportedOperationException("${TransferAccounts::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is also rejected, so accounts is never null
            // once the object is built.
            val accounts = bundle["accounts"] as TransferAccounts?
                ?: throw IllegalArgumentException("Argument \"accounts\" is marked as non-null but was passed a null value.")
            return ChooseExternalTransferAccountFragmentArgs(accounts)
        }
    }

    /**
     * Two instances are equal exactly when their accounts are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseExternalTransferAccountFragmentArgs) return false
        if (accounts != other.accounts) return false
        return true
    }

    override fun hashCode(): Int = accounts.hashCode()

    override fun toString(): String = "ChooseExternalTransferAccountFragmentArgs(accounts=$accounts)"
}
