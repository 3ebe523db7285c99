/*
 * Reads the navigation arguments for this destination out of a Bundle into a NavArgs object that
 * holds one required OnboardingStartErrorDetails value. fromBundle either returns a filled
 * instance or throws, so a caller never gets a missing or null value.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorDetails
import java.io.Serializable

data class EWalletDataConfirmationFragmentArgs(
    val onboardingStartErrorDetails: OnboardingStartErrorDetails,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EWalletDataConfirmationFragmentArgs {
            // The class loader is set before any read so that the Bundle can unmarshal this
            // module's Parcelable classes.
            bundle.classLoader = EWalletDataConfirmationFragmentArgs::class.java.classLoader
            val __onboardingStartErrorDetails : OnboardingStartErrorDetails?
            if (bundle.containsKey("onboardingStartErrorDetails")) {
                // This check runs by reflection on the declared class, so an unsupported type
                // fails here on every call, before any value is read.
                if (Parcelable::class.java.isAssignableFrom(OnboardingStartErrorDetails::class.java) ||
                            Serializable::class.java.isAssignableFrom(OnboardingStartErrorDetails::class.java)) {
                    __onboardingStartErrorDetails = bundle.get("onboardingStartErrorDetails") as
                            OnboardingStartErrorDetails?
                } else {
                    throw UnsupportedOperationException(OnboardingStartErrorDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the property is non-null.
                if (__onboardingStartErrorDetails == null) {
                    throw IllegalArgumentException("Argument \"onboardingStartErrorDetails\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // No default value exists for this argument, so every Bundle passed in must
                // contain the key.
                throw IllegalArgumentException("Required argument \"onboardingStartErrorDetails\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return EWalletDataConfirmationFragmentArgs(__onboardingStartErrorDetails)
        }
    }
}
