/*
 * Holds the account type argument of the open-real bottom sheet and rebuilds it from a Bundle.
 * fromBundle fails fast with an exception when the key is absent, when the type cannot be stored
 * in a Bundle, or when the stored value is null.
 */
package com.pelvonex.save.ui.save.bottomsheet.openRealBottomSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import java.io.Serializable

internal data class OpenRealBottomSheetArgs(
    val retirementAccountType: SaveRetirementAccountType,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenRealBottomSheetArgs {
            // Setting the class loader lets the Bundle unparcel an app-defined value when the
            // argument is read.
            bundle.setClassLoader(OpenRealBottomSheetArgs::class.java.classLoader)
            if (!bundle.containsKey("retirementAccountType")) {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            // The check throws when SaveRetirementAccountType implements neither Parcelable nor
            // Serializable. A Kotlin enum passes because it is Serializable.
            if (!Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java) &&
                !Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)
            ) {
                throw UnsupportedOperationException(
                    SaveRetirementAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            val retirementAccountType = bundle.get("retirementAccountType") as SaveRetirementAccountType?
                ?: throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
            return OpenRealBottomSheetArgs(retirementAccountType)
        }
    }
}
