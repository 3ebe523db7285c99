/*
 * Rebuilds the edit-address screen's one required argument, the personal data, from a Bundle.
 * navArgs() in the fragment reads its arguments this way.
 */
package com.pelvonex.fourthline.ui.editAddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import java.io.Serializable

internal data class FourthlineEditAddressFragmentArgs(val personalData: FourthlinePersonalData) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): FourthlineEditAddressFragmentArgs {
            // Sets the class loader so that this module's classes are available when the stored
            // object is unmarshalled.
            bundle.classLoader = FourthlineEditAddressFragmentArgs::class.java.classLoader
            // A Bundle without the "personalData" key throws IllegalArgumentException, because the
            // argument has no default value.
            return when {
                bundle.containsKey("personalData") -> {
                    // The type check runs on every call. A FourthlinePersonalData that is neither
                    // Parcelable nor Serializable throws UnsupportedOperationException.
                    val personalData: FourthlinePersonalData?
                    if (Parcelable::class.java.isAssignableFrom(FourthlinePersonalData::class.java) ||
                        Serializable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)
                    ) {
                        // The nullable cast accepts a null stored under the key, which is then
                        // rejected as an IllegalArgumentException.
                        personalData = bundle.get("personalData") as FourthlinePersonalData?
                        if (personalData == null) {
                            throw IllegalArgumentException("Argument \"personalData\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw UnsupportedOperationException(
                            FourthlinePersonalData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    FourthlineEditAddressFragmentArgs(personalData)
                }
                else -> throw IllegalArgumentException("Required argument \"personalData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
