/*
 * Typed holder for this sheet's single navigation argument, rebuilt from a Bundle by fromBundle.
 * The factory sets the bundle's class loader, checks that the key is present, checks that the
 * argument type can be stored in a bundle, and then reads and null-checks the value. Each failed
 * step throws, so a returned instance always carries a non-null account type.
 */
package com.pelvonex.save.ui.save.bottomsheet.openRealInCorrectCurrency

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.save.domain.model.SaveRetirementAccountType
import java.io.Serializable

data class OpenRealInCorrectCurrencyBottomSheetArgs(val retirementAccountType: SaveRetirementAccountType) :
    NavArgs {

    companion object {
        @Suppress("unchecked_cast")
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenRealInCorrectCurrencyBottomSheetArgs {
            // The loader is set before any read so the bundle can resolve the app's own
            // SaveRetirementAccountType class when it unpacks the value.
            bundle.classLoader = OpenRealInCorrectCurrencyBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("retirementAccountType")) {
                throw IllegalArgumentException("Required argument \"retirementAccountType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java) &&
                !Serializable::class.java.isAssignableFrom(SaveRetirementAccountType::class.java)
            ) {
                throw UnsupportedOperationException(
                    SaveRetirementAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // Casting to a nullable type lets a key stored with a null value reach the elvis throw
            // instead of failing inside the cast.
            val retirementAccountType = bundle.get("retirementAccountType") as SaveRetirementAccountType?
                ?: throw IllegalArgumentException("Argument \"retirementAccountType\" is marked as non-null but was passed a null value.")
            return OpenRealInCorrectCurrencyBottomSheetArgs(retirementAccountType)
        }
    }
}
