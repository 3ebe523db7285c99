/*
 * Turns a navigation Bundle into the typed arguments of the bottom sheet, which hold the single
 * required retirementType. fromBundle checks that the key exists, that the type can be stored in a
 * Bundle and that the value is non-null, and it throws otherwise.
 */
package com.pelvonex.home.ui.bottomsheet.openRealInCorrectCurrency

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.homeCommon.domain.model.RetirementType
import java.io.Serializable

data class OpenRealInCorrectCurrencyBottomSheetArgs(
    val retirementType: RetirementType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenRealInCorrectCurrencyBottomSheetArgs {
            // Sets the class loader so that a stored Parcelable or Serializable value can be read
            // back using this module's classes.
            bundle.classLoader = OpenRealInCorrectCurrencyBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("retirementType")) {
                throw IllegalArgumentException("Required argument \"retirementType\" is missing and does not have an android:defaultValue")
            } else {
                // A type that is neither Parcelable nor Serializable cannot come out of a Bundle,
                // so it is rejected before any read is tried.
                if (!Parcelable::class.java.isAssignableFrom(RetirementType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RetirementType::class.java)
                ) {
                    throw UnsupportedOperationException(RetirementType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // If the key is present but holds null, the elvis branch throws instead of
                    // building the args.
                    val retirementType = bundle["retirementType"] as RetirementType? ?: throw IllegalArgumentException("Argument \"retirementType\" is marked as non-null but was passed a null value.")
                    return OpenRealInCorrectCurrencyBottomSheetArgs(retirementType)
                }
            }
        }
    }
}
