/*
 * Rebuilds the sheet's typed navigation arguments from a Bundle: fromBundle sets the class loader,
 * requires the retirementType key and reads it as a Parcelable or Serializable value, throwing if
 * the key is missing, its value is null or the type is unsupported.
 */
package com.pelvonex.home.ui.bottomsheet.waitForRealActivation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.homeCommon.domain.model.RetirementType
import java.io.Serializable

data class WaitForRealActivationBottomSheetArgs(
    val retirementType: RetirementType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WaitForRealActivationBottomSheetArgs {
            // Set before any read so the Bundle can unparcel the value using this module's
            // classes.
            bundle.classLoader = WaitForRealActivationBottomSheetArgs::class.java.classLoader
            
            if (!bundle.containsKey("retirementType")) {
                throw IllegalArgumentException("Required argument \"retirementType\" is missing and does not have an android:defaultValue")
            }
            
            return WaitForRealActivationBottomSheetArgs(
                retirementType = if (Parcelable::class.java.isAssignableFrom(RetirementType::class.java) || Serializable::class.java.isAssignableFrom(RetirementType::class.java)) {
                    bundle.get("retirementType") as RetirementType?
                        ?: throw IllegalArgumentException("Argument \"retirementType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${RetirementType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            )
        }
    }
}
