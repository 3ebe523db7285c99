/*
 * Rebuilds the fragment's single navigation argument, the beneficiaries setup mode, from a Bundle,
 * falling back to NEW when the key is absent.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import java.io.Serializable

data class BeneficiariesIntroFragmentArgs(
    val beneficiariesSetupMode: BeneficiariesSetupMode
): NavArgs {

    @Suppress("CanBeVal")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BeneficiariesIntroFragmentArgs {
            // The class loader is set so that Parcelable or Serializable values can be unpacked
            // from the bundle.
            bundle.classLoader = BeneficiariesIntroFragmentArgs::class.java.classLoader
            val __beneficiariesSetupMode: BeneficiariesSetupMode
            if (bundle.containsKey("beneficiariesSetupMode")) {
                // Java enums are Serializable, so an enum type passes this check; any other type
                // must be Parcelable or Serializable, or an exception is thrown.
                if (!Parcelable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java) &&
                        !Serializable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
                    throw UnsupportedOperationException(BeneficiariesSetupMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null throws, unlike a missing key, which takes
                // the NEW default.
                __beneficiariesSetupMode =
                        bundle.get("beneficiariesSetupMode") as BeneficiariesSetupMode?
                        ?: throw IllegalArgumentException("Argument \"beneficiariesSetupMode\" is marked as non-null but was passed a null value.")
            } else {
                __beneficiariesSetupMode = BeneficiariesSetupMode.NEW
            }
            return BeneficiariesIntroFragmentArgs(__beneficiariesSetupMode)
        }
    }
}
