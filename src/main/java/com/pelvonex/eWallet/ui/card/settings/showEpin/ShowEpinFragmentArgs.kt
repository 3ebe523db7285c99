/*
 * Reads the fragment's one optional navigation argument, entryBottomSheet, from a Bundle into an
 * immutable args object.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ShowEpinFragmentArgs(
    val entryBottomSheet: ShowEpinEntryBottomSheet?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowEpinFragmentArgs {
            // This is set before any read so that a Parcelable value can be unmarshalled with the
            // class loader that loaded these args.
            bundle.classLoader = ShowEpinFragmentArgs::class.java.classLoader
            val entryBottomSheet: ShowEpinEntryBottomSheet?
            if (bundle.containsKey("entryBottomSheet")) {
                // Enums pass this check because Java enums are Serializable; a present key whose
                // stored value is null still gives null here.
                if (Parcelable::class.java.isAssignableFrom(ShowEpinEntryBottomSheet::class.java) ||
                    Serializable::class.java.isAssignableFrom(ShowEpinEntryBottomSheet::class.java)
                ) {
                    entryBottomSheet =
                        bundle.get("entryBottomSheet") as ShowEpinEntryBottomSheet?
                } else {
                    throw UnsupportedOperationException(
                        ShowEpinEntryBottomSheet::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A bundle without the key, for example an empty one, gives
                // ShowEpinFragmentArgs(null) rather than an error.
                entryBottomSheet = null
            }

            return ShowEpinFragmentArgs(entryBottomSheet)
        }
    }
}
