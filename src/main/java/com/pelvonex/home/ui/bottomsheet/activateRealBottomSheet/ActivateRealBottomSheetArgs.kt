/*
 * Holds the one navigation argument this bottom sheet needs and rebuilds it from a Bundle.
 * fromBundle sets the class loader, checks that RetirementType can be stored in a bundle, and
 * reads and casts the value under the key "retirementType". A missing key or a null value throws
 * IllegalArgumentException, so a caller that gets a result always has a non-null type.
 */
package com.pelvonex.home.ui.bottomsheet.activateRealBottomSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.homeCommon.domain.model.RetirementType
import java.io.Serializable

data class ActivateRealBottomSheetArgs(
    val retirementType: RetirementType
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivateRealBottomSheetArgs {
            // The class loader is set before reading so that Parcelable values in the bundle can
            // be unmarshalled with this module's classes.
            bundle.classLoader = ActivateRealBottomSheetArgs::class.java.classLoader

            return ActivateRealBottomSheetArgs(
                retirementType = if (bundle.containsKey("retirementType")) {
                    // Java enums are Serializable, so an enum RetirementType passes this check.
                    if (!Parcelable::class.java.isAssignableFrom(RetirementType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(RetirementType::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            "${RetirementType::class.java.name} must implement Parcelable or Serializable or must " +
                                "be an Enum."
                        )
                    }
                    // This is an untyped lookup; the cast below throws ClassCastException if the
                    // stored value has another type.
                    val parcelableArguments = bundle["retirementType"]
                    if (parcelableArguments != null) {
                        parcelableArguments as RetirementType
                    } else {
                        throw IllegalArgumentException(
                            "Argument \"retirementType\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"retirementType\" is missing and does not have an android:defaultValue"
                    )
                }
            )
        }
    }
}
