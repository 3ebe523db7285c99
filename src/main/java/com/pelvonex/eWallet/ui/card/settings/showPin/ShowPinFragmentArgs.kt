/*
 * Holds the single optional navigation argument for ShowPinFragment and rebuilds it from a Bundle.
 * A missing key gives null, a present value is cast when the declared type is Parcelable or
 * Serializable, and any other type throws.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ShowPinFragmentArgs(
    val entryBottomSheet: ShowPinEntryBottomSheet?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowPinFragmentArgs {
            // Sets the class loader so a custom Parcelable value can be unmarshalled.
            bundle.classLoader = ShowPinFragmentArgs::class.java.classLoader
            val __entryBottomSheet : ShowPinEntryBottomSheet?
            if (bundle.containsKey("entryBottomSheet")) {
                // Checks the declared class, not the stored value; enums are Serializable and
                // pass.
                if (Parcelable::class.java.isAssignableFrom(ShowPinEntryBottomSheet::class.java)
                    || Serializable::class.java.isAssignableFrom(ShowPinEntryBottomSheet::class.java)
                ) {
                    // A stored null yields null, while a value of another type throws
                    // ClassCastException.
                    __entryBottomSheet = bundle.get("entryBottomSheet") as ShowPinEntryBottomSheet?
                } else {
                    throw UnsupportedOperationException(ShowPinEntryBottomSheet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __entryBottomSheet = null
            }
            return ShowPinFragmentArgs(
                entryBottomSheet = __entryBottomSheet
            )
        }
    }
}
