/*
 * Builds the sheet's arguments from a Bundle. It requires the "retirementAccountType" key, checks
 * that the type can be stored in a bundle, and throws when the key is missing or its value is
 * null.
 */
package com.pelvonex.save.ui.save.bottomsheet.switchToReal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import java.io.Serializable

data class SwitchToRealBottomSheetArgs(
    val retirementAccountType: SaveRetirementAccountType
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchToRealBottomSheetArgs {
            // This is set so the bundle can resolve the enum's class when it reads back its stored
            // contents.
            bundle.classLoader = SwitchToRealBottomSheetArgs::class.java.classLoader
            val retirementAccountType: SaveRetirementAccountType?
            if (bundle.containsKey("retirementAccountType")) {
                // The Parcelable or Serializable check runs before any value is read; an enum
                // passes it because every Kotlin enum is Serializable.
                if (!Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SaveRetirementAccountType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored value of another type throws ClassCastException at this cast; a null
                // stored under the key gets past the cast and is rejected by the check below.
                retirementAccountType = bundle.get("retirementAccountType") as SaveRetirementAccountType?
                if (retirementAccountType == null) {
                    throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            return SwitchToRealBottomSheetArgs(retirementAccountType)
        }
    }
}
