/*
 * Holds the one required navigation argument and rebuilds it from a Bundle. Before constructing
 * the args, it checks that the key is present, that the type can be stored in a bundle, and that
 * the value is not null.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransferSummaryFragmentArgs(
    val transferSummaryValues: TransferSummaryValues
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferSummaryFragmentArgs {
            // Setting the class loader lets a parcelled or serialized value be read back with this
            // app's classes.
            bundle.classLoader = TransferSummaryFragmentArgs::class.java.classLoader
            // The key has no default, so an absent key fails immediately.
            if (!bundle.containsKey("transferSummaryValues")) {
                throw IllegalArgumentException("Required argument \"transferSummaryValues\" is missing and does not have an android:defaultValue")
            }
            // This checks the class itself, not the bundle's contents, so an unsupported type
            // fails on every call.
            if (!Parcelable::class.java.isAssignableFrom(TransferSummaryValues::class.java) &&
                !Serializable::class.java.isAssignableFrom(TransferSummaryValues::class.java)
            ) {
                throw UnsupportedOperationException(
                    TransferSummaryValues::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null gets its own error. A value of another type
            // makes the cast throw ClassCastException.
            val transferSummaryValues = bundle.get("transferSummaryValues") as TransferSummaryValues?
                ?: throw IllegalArgumentException("Argument \"transferSummaryValues\" is marked as non-null but was passed a null value.")
            return TransferSummaryFragmentArgs(transferSummaryValues)
        }
    }
}
