/*
 * Holds the fragment's one required argument and rebuilds it from a Bundle, throwing unless the
 * value is present, non-null and of a supported type.
 */
package com.pelvonex.fourthline.ui.editPersonalData

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import java.io.Serializable

internal data class FourthlineEditPersonalDataFragmentArgs(
    val personalData: FourthlinePersonalData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FourthlineEditPersonalDataFragmentArgs {
            // The class loader must be set so the stored object can be unmarshalled as
            // FourthlinePersonalData.
            bundle.classLoader = FourthlineEditPersonalDataFragmentArgs::class.java.classLoader
            val personalData: FourthlinePersonalData
            if (bundle.containsKey("personalData")) {
                // The argument type must be Parcelable or Serializable, or an
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(FourthlinePersonalData::class.java) || Serializable::class.java.isAssignableFrom(
                        FourthlinePersonalData::class.java
                    )
                ) {
                    // A present key holding null throws IllegalArgumentException, and a value of
                    // another type fails the cast with ClassCastException.
                    personalData = bundle.get("personalData") as FourthlinePersonalData?
                        ?: throw IllegalArgumentException("Argument \"personalData\" is marked as non-null but was passed a null value.")
                    return FourthlineEditPersonalDataFragmentArgs(personalData)
                } else {
                    throw UnsupportedOperationException(FourthlinePersonalData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key has no default to fall back on, so this is always an error.
                throw IllegalArgumentException("Required argument \"personalData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
