/*
 * Rebuilds the fragment's navigation arguments from a Bundle. A result is returned only when the
 * "personalData" entry is present, non-null and of a Parcelable or Serializable type; every other
 * case throws.
 */
package com.pelvonex.fourthline.ui.selectCountry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import java.io.Serializable

internal data class FourthlineSelectCountryFragmentArgs(
    val personalData: FourthlinePersonalData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FourthlineSelectCountryFragmentArgs {
            // The bundle's class loader is set first so that the stored FourthlinePersonalData can
            // be unmarshalled using this module's classes.
            bundle.classLoader = FourthlineSelectCountryFragmentArgs::class.java.classLoader
            val __personalData : FourthlinePersonalData?
            if (bundle.containsKey("personalData")) {
                // This is a runtime type check, so a FourthlinePersonalData that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException even when
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(FourthlinePersonalData::class.java) ||
                    Serializable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
                    // A present key holding null is rejected rather than yielding args with a null
                    // personalData.
                    __personalData = bundle.get("personalData") as FourthlinePersonalData?
                    if (__personalData == null) {
                        throw IllegalArgumentException("Argument \"personalData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FourthlinePersonalData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so an absent key fails immediately with
                // IllegalArgumentException.
                throw IllegalArgumentException("Required argument \"personalData\" is missing and" +
                        " does not have an android:defaultValue")
            }
            return FourthlineSelectCountryFragmentArgs(__personalData)
        }
    }
}
