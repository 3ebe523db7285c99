/*
 * Rebuilds the fragment's typed arguments from a Bundle. It checks that the withdrawalEntry key
 * exists, that WithdrawalEntry is Parcelable or Serializable, and that the stored value is not
 * null.
 */
package com.pelvonex.withdrawals.ui.withdrawal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class WithdrawalFragmentArgs(
    val withdrawalEntry: WithdrawalEntry
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawalFragmentArgs {
            // Setting the class loader before any read lets a parcelled WithdrawalEntry be
            // unmarshalled by bundle.get.
            bundle.setClassLoader(WithdrawalFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("withdrawalEntry")) {
                throw IllegalArgumentException("Required argument \"withdrawalEntry\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(WithdrawalEntry::class.java) &&
                !Serializable::class.java.isAssignableFrom(WithdrawalEntry::class.java)
            ) {
                throw UnsupportedOperationException(
                    WithdrawalEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null still fails here, with a message different from
            // the missing-key case.
            @Suppress("DEPRECATION")
            val withdrawalEntry = bundle.get("withdrawalEntry") as WithdrawalEntry?
                ?: throw IllegalArgumentException("Argument \"withdrawalEntry\" is marked as non-null but was passed a null value.")
            return WithdrawalFragmentArgs(withdrawalEntry)
        }
    }
}
