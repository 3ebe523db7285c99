/*
 * Rebuilds the bank transfer account details screen's two navigation arguments from a Bundle and
 * fails fast rather than returning partial data. The companion's fromBundle is the only entry
 * point. Each field passes the same three checks in order: the key is present, the declared type
 * is Parcelable or Serializable, and the stored value is non-null.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.AccountBalances
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class BankTransferAccountDetailsFragmentArgs(
    val accountBalances: AccountBalances,
    val currentAccountBalance: AccountBalance
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankTransferAccountDetailsFragmentArgs {
            // The app's class loader is set before any read so custom Parcelable values in the
            // bundle can be unmarshalled. Without it, reading accountBalances could fail to find
            // the class.
            bundle.setClassLoader(BankTransferAccountDetailsFragmentArgs::class.java.classLoader)
            val __accountBalances : AccountBalances?
            if (bundle.containsKey("accountBalances")) {
                // The check runs on the declared class, not the stored value. So a type that can
                // be stored in neither form throws UnsupportedOperationException before any get.
                if (Parcelable::class.java.isAssignableFrom(AccountBalances::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountBalances::class.java)) {
                    __accountBalances = bundle.get("accountBalances") as AccountBalances?
                } else {
                    throw UnsupportedOperationException(AccountBalances::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null still fails, because both properties are non-null.
                if (__accountBalances == null) {
                    throw IllegalArgumentException("Argument \"accountBalances\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountBalances\" is missing and does not have an android:defaultValue")
            }
            // This is read only after accountBalances has passed its checks. So a bundle missing
            // both keys reports accountBalances as missing.
            val __currentAccountBalance : AccountBalance?
            if (bundle.containsKey("currentAccountBalance")) {
                if (Parcelable::class.java.isAssignableFrom(AccountBalance::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountBalance::class.java)) {
                    __currentAccountBalance = bundle.get("currentAccountBalance") as AccountBalance?
                } else {
                    throw UnsupportedOperationException(AccountBalance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__currentAccountBalance == null) {
                    throw IllegalArgumentException("Argument \"currentAccountBalance\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentAccountBalance\" is missing and does not have an android:defaultValue")
            }
            return BankTransferAccountDetailsFragmentArgs(__accountBalances,
                    __currentAccountBalance)
        }
    }
}
