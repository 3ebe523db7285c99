/*
 * Reads the failure sheet's navigation argument back from a Bundle. fromBundle checks that the
 * entry key exists, that ChangeCardLimitsEntry is Parcelable or Serializable, and that the stored
 * value is non-null, then wraps the value in the args class.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.ChangeCardLimitsEntry
import java.io.Serializable

data class ChangeCardLimitsFailureBottomSheetArgs(
    val entry: ChangeCardLimitsEntry
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeCardLimitsFailureBottomSheetArgs {
            // The class loader is set first so that a custom Parcelable stored under entry can be
            // unparcelled.
            bundle.setClassLoader(ChangeCardLimitsFailureBottomSheetArgs::class.java.classLoader)
            if (!bundle.containsKey("entry")) {
                throw IllegalArgumentException("Required argument \"entry\" is missing and does not have an android:defaultValue")
            }
            // Both checks test the class, not the value, so if ChangeCardLimitsEntry implements
            // neither interface this throws for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(ChangeCardLimitsEntry::class.java) &&
                !Serializable::class.java.isAssignableFrom(ChangeCardLimitsEntry::class.java)
            ) {
                throw UnsupportedOperationException(
                    ChangeCardLimitsEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val entry = bundle.get("entry") as ChangeCardLimitsEntry?
                ?: throw IllegalArgumentException("Argument \"entry\" is marked as non-null but was passed a null value.")
            return ChangeCardLimitsFailureBottomSheetArgs(entry)
        }
    }
}
