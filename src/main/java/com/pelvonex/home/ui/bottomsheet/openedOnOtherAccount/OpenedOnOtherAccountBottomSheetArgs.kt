/*
 * Rebuilds the sheet's single argument from a Bundle: fromBundle sets the class loader, checks
 * that the key is present, confirms the type can be stored in a Bundle, then reads and casts the
 * value.
 */
package com.pelvonex.home.ui.bottomsheet.openedOnOtherAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.homeCommon.domain.model.RetirementType
import java.io.Serializable

@Suppress("MagicNumber")
data class OpenedOnOtherAccountBottomSheetArgs(
    val retirementType: RetirementType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenedOnOtherAccountBottomSheetArgs {
            // Set before any read so the bundle can rebuild stored values whose classes come from
            // this module.
            bundle.classLoader = OpenedOnOtherAccountBottomSheetArgs::class.java.classLoader
            if (bundle.containsKey("retirementType").not()) {
                throw IllegalArgumentException("Required argument \"retirementType\" is missing and does not have an android:defaultValue")
            }

            // The check looks at the class, not the value, so it passes or fails the same way on
            // every call.
            @Suppress("UseRequire")
            val retirementType = if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java).not() &&
                Serializable::class.java.isAssignableFrom(RetirementType::class.java).not()
            ) {
                throw UnsupportedOperationException(RetirementType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A stored value of another type makes the cast throw ClassCastException, while an
                // explicit null throws IllegalArgumentException.
                bundle["retirementType"] as RetirementType?
                    ?: throw IllegalArgumentException("Argument \"retirementType\" is marked as non-null but was passed a null value.")
            }
            return OpenedOnOtherAccountBottomSheetArgs(retirementType)
        }
    }
}
