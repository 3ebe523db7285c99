/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle. A missing bottomSheetState key
 * or a null value throws IllegalArgumentException.
 */
package com.pelvonex.retirement.ui.common

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class DynamicBottomSheetArgs(
    val bottomSheetState: DynamicBottomSheetState

) : NavArgs {
    companion object {
        /**
         * Static for Java callers, which lets the navArgs delegate call fromBundle as a static
         * method.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicBottomSheetArgs {
            // Without the app's class loader, the Bundle could not find the
            // DynamicBottomSheetState class when it reads the parcel.
            bundle.classLoader = DynamicBottomSheetArgs::class.java.classLoader

            if (!bundle.containsKey("bottomSheetState")) {
                throw IllegalArgumentException("Required argument \"bottomSheetState\" is missing and does not have an android:defaultValue")
            }

            // DynamicBottomSheetState implements Parcelable, so the first branch is taken; both
            // branches perform the same nullable cast.
            val parcelable = Parcelable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)
            val serializable = Serializable::class.java.isAssignableFrom(DynamicBottomSheetState::class.java)

            // The elvis turns a stored null into an exception, because the property is non-null.
            val bottomSheetState = when {
                parcelable -> bundle.get("bottomSheetState") as DynamicBottomSheetState?
                serializable -> bundle.get("bottomSheetState") as DynamicBottomSheetState?
                else -> throw UnsupportedOperationException("${DynamicBottomSheetState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } ?: throw IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.")

            return DynamicBottomSheetArgs(bottomSheetState)
        }
    }
}
