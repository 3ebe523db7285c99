/*
 * Rebuilds the sheet's one required argument, the limits entry, from a navigation Bundle under the
 * key "entry", throwing rather than returning arguments when that value is absent or null.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChangeCardLimitsBottomSheetArgs(
	val entry: ChangeCardLimitsEntry,
) : NavArgs {
	
	companion object {
		
		@JvmStatic
		fun fromBundle(bundle: Bundle): ChangeCardLimitsBottomSheetArgs {
			// Sets the class loader first so that a Parcelable or Serializable entry can be read
			// back from the bundle.
			bundle.classLoader = ChangeCardLimitsBottomSheetArgs::class.java.classLoader
			val __entry : ChangeCardLimitsEntry?
			if (bundle.containsKey("entry")) {
				if (Parcelable::class.java.isAssignableFrom(ChangeCardLimitsEntry::class.java) ||
					Serializable::class.java.isAssignableFrom(ChangeCardLimitsEntry::class.java)) {
					__entry = bundle.get("entry") as ChangeCardLimitsEntry?
				} else {
					throw UnsupportedOperationException(ChangeCardLimitsEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but holds null is rejected just like a missing key.
				if (__entry == null) {
					throw IllegalArgumentException("Argument \"entry\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"entry\" is missing and does not have an android:defaultValue")
			}
			return ChangeCardLimitsBottomSheetArgs(__entry)
		}
	}
}
