/*
 * Holds the single required navigation argument of the withdrawal summary screen and rebuilds it
 * from a Bundle. It throws when the key is absent, when the type is neither Parcelable nor
 * Serializable, or when the stored value is null.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class WithdrawalSummaryFragmentArgs(
    val withdrawalSummaryValues: WithdrawalSummaryValues
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawalSummaryFragmentArgs {
            // The class loader is set before any read, so the bundle can unparcel the app's
            // WithdrawalSummaryValues class.
            bundle.classLoader = WithdrawalSummaryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("withdrawalSummaryValues")) {
                throw IllegalArgumentException("Required argument \"withdrawalSummaryValues\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared class, not the stored value, so the result is the same
            // whatever the bundle holds.
            if (!Parcelable::class.java.isAssignableFrom(WithdrawalSummaryValues::class.java) &&
                !Serializable::class.java.isAssignableFrom(WithdrawalSummaryValues::class.java)) {
                throw UnsupportedOperationException(WithdrawalSummaryValues::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the containsKey check and is rejected
            // only here.
            val withdrawalSummaryValues = bundle.get("withdrawalSummaryValues") as WithdrawalSummaryValues? ?: throw IllegalArgumentException("Argument \"withdrawalSummaryValues\" is marked as non-null but was passed a null value.")
            return WithdrawalSummaryFragmentArgs(withdrawalSummaryValues)
        }
    }
}
