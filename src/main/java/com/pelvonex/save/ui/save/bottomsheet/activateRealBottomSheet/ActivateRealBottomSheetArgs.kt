/*
 * Turns a navigation argument Bundle into a typed holder for the account type. fromBundle fails
 * fast with an exception when the key is absent, when the value is null, or when the type cannot
 * be stored in a Bundle.
 */
package com.pelvonex.save.ui.save.bottomsheet.activateRealBottomSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import java.io.Serializable

data class ActivateRealBottomSheetArgs(
    val retirementAccountType: SaveRetirementAccountType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivateRealBottomSheetArgs {
            // Uses this class's loader so that a Parcelable or Serializable value unmarshals into
            // the app's own classes.
            bundle.classLoader = ActivateRealBottomSheetArgs::class.java.classLoader
            val __retirementAccountType: SaveRetirementAccountType?
            if (bundle.containsKey("retirementAccountType")) {
                // Every Java enum is Serializable, so an enum type passes this check.
                if (Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        SaveRetirementAccountType::class.java
                    )
                ) {
                    __retirementAccountType =
                        bundle.get("retirementAccountType") as SaveRetirementAccountType?
                } else {
                    throw UnsupportedOperationException(SaveRetirementAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key.
                if (__retirementAccountType == null) {
                    throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            return ActivateRealBottomSheetArgs(__retirementAccountType)
        }
    }
}
