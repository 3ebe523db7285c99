/*
 * Rebuilds the screen's navigation arguments from a Bundle, yielding a single optional
 * SelectWithdrawalMethodValues that becomes null when the key is absent.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectWithdrawalMethodFragmentArgs(
    val selectWithdrawalMethodValues: SelectWithdrawalMethodValues? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectWithdrawalMethodFragmentArgs {
            // Setting the class loader lets a parcelled value be rebuilt with this module's
            // classes.
            bundle.classLoader = SelectWithdrawalMethodFragmentArgs::class.java.classLoader
            val values = if (bundle.containsKey("selectWithdrawalMethodValues")) {
                // The check is on the declared type, not on the stored value, so its outcome is
                // the same for every bundle.
                if (Parcelable::class.java.isAssignableFrom(SelectWithdrawalMethodValues::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectWithdrawalMethodValues::class.java)) {
                    // The cast is to a nullable type, so a key stored with a null value also
                    // yields null.
                    bundle.get("selectWithdrawalMethodValues") as SelectWithdrawalMethodValues?
                } else {
                    throw UnsupportedOperationException(SelectWithdrawalMethodValues::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return SelectWithdrawalMethodFragmentArgs(values)
        }
    }
}
