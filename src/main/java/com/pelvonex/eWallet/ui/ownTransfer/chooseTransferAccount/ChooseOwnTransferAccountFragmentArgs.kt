/*
 * Rebuilds the account chooser's navigation arguments from a Bundle: the accounts map, the
 * direction being chosen and the fromDeposit flag. fromBundle reads the keys in that order and
 * throws IllegalArgumentException at the first one that is missing or null, so a caller must put
 * all three. Object values go through a Parcelable-or-Serializable check before being read, and
 * the flag is read with getBoolean.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ChooseOwnTransferAccountFragmentArgs(
    val accountsMap: OwnTransferAccountsMap,
    val direction: ChooseOwnTransferAccountDirection,
    val fromDeposit:Boolean,

    ) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseOwnTransferAccountFragmentArgs {
            // Sets this class's loader so the custom Parcelable types inside the Bundle can be
            // unmarshalled, since the Bundle's default loader may not see app classes.
            bundle.setClassLoader(ChooseOwnTransferAccountFragmentArgs::class.java.classLoader)
            val __accountsMap : OwnTransferAccountsMap?
            if (bundle.containsKey("accountsMap")) {
                // Checked at runtime against the declared type: if it is neither Parcelable nor
                // Serializable, the read is refused with UnsupportedOperationException before the
                // Bundle value is touched.
                if (Parcelable::class.java.isAssignableFrom(OwnTransferAccountsMap::class.java) ||
                    Serializable::class.java.isAssignableFrom(OwnTransferAccountsMap::class.java)) {
                    __accountsMap = bundle.get("accountsMap") as OwnTransferAccountsMap?
                } else {
                    throw UnsupportedOperationException(OwnTransferAccountsMap::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key can be present with a null value, which the containsKey check alone would
                // let through.
                if (__accountsMap == null) {
                    throw IllegalArgumentException("Argument \"accountsMap\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountsMap\" is missing and does not have an android:defaultValue")
            }

            val __direction : ChooseOwnTransferAccountDirection?
            if (bundle.containsKey("direction")) {
                if (Parcelable::class.java.isAssignableFrom(ChooseOwnTransferAccountDirection::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChooseOwnTransferAccountDirection::class.java)) {
                    __direction = bundle.get("direction") as ChooseOwnTransferAccountDirection?
                } else {
                    throw UnsupportedOperationException(ChooseOwnTransferAccountDirection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__direction == null) {
                    throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false for an absent key, so the containsKey check is what turns a
            // missing flag into an error instead of a silent false.
            val __fromDeposit : Boolean?
                if (bundle.containsKey("fromDeposit")) {
                __fromDeposit =bundle.getBoolean("fromDeposit")
            } else {
                throw IllegalArgumentException("Required argument \"fromDeposit\" is missing and does not have an android:defaultValue")
            }
            return ChooseOwnTransferAccountFragmentArgs(__accountsMap, __direction,__fromDeposit)
        }
    }
}
