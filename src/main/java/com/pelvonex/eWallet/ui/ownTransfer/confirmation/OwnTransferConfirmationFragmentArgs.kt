package com.pelvonex.eWallet.ui.ownTransfer.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class OwnTransferConfirmationFragmentArgs(
    val entry: OwnTransferConfirmationEntry
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
        fun fromBundle(bundle: Bundle): OwnTransferConfirmationFragmentArgs {
            // Set the class loader before reading, so the bundle can rebuild the custom entry
            // type.
            bundle.classLoader = OwnTransferConfirmationFragmentArgs::class.java.classLoader
            val __entry : OwnTransferConfirmationEntry?
            if (bundle.containsKey("entry")) {
                // This check depends only on the declared type. If the type implements neither
                // interface, every call throws instead of attempting a cast.
                if (Parcelable::class.java.isAssignableFrom(OwnTransferConfirmationEntry::class.java) ||
                    Serializable::class.java.isAssignableFrom(OwnTransferConfirmationEntry::class.java)) {
                    __entry = bundle.get("entry") as OwnTransferConfirmationEntry?
                } else {
                    throw UnsupportedOperationException(
                        OwnTransferConfirmationEntry::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args never hold a null entry.
                if (__entry == null) {
                    throw IllegalArgumentException(
                        "Argument \"entry\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"entry\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
            return OwnTransferConfirmationFragmentArgs(__entry)
        }
    }
}
