/*
 * Rebuilds the picker's single required argument from a Bundle, so a successful fromBundle return
 * always holds a non-null AccountBalances. It sets the class loader, checks that the key exists
 * and reads the value. Missing, null or non-Parcelable/Serializable values end in exceptions
 * instead.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer.chooseAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.AccountBalances
import java.io.Serializable

data class ChooseBankTransferAccountFragmentArgs(val accountBalances: AccountBalances) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseBankTransferAccountFragmentArgs {
            // Setting the loader lets the Bundle unmarshal this app's own Parcelable or
            // Serializable classes when the value is read.
            bundle.classLoader = ChooseBankTransferAccountFragmentArgs::class.java.classLoader
            val __accountBalances : AccountBalances?
            if (bundle.containsKey("accountBalances")) {
                // The check is made on the declared class, not the stored value, so a type
                // implementing neither interface throws even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(AccountBalances::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountBalances::class.java)) {
                    __accountBalances = bundle.get("accountBalances") as AccountBalances?
                } else {
                    throw UnsupportedOperationException(AccountBalances::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, separately from the missing-key
                // case below.
                if (__accountBalances == null) {
                    throw IllegalArgumentException("Argument \"accountBalances\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountBalances\" is missing and does not have an android:defaultValue")
            }
            return ChooseBankTransferAccountFragmentArgs(__accountBalances)
        }
    }
}
