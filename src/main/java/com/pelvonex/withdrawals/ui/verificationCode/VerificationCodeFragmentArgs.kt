/*
 * Rebuilds the verification code screen's navigation arguments from a Bundle: fromBundle requires
 * the verificationCodeValues key, confirms the type can travel in a Bundle, then casts the stored
 * value.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class VerificationCodeFragmentArgs(
    val verificationCodeValues: VerificationCodeValues
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationCodeFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel VerificationCodeValues with
            // this app's classes.
            bundle.classLoader = VerificationCodeFragmentArgs::class.java.classLoader
            if (bundle.containsKey("verificationCodeValues")) {
                if (Parcelable::class.java.isAssignableFrom(VerificationCodeValues::class.java) ||
                        Serializable::class.java.isAssignableFrom(VerificationCodeValues::class.java)) {
                    // A key that is present but holds null is rejected, because the argument is
                    // non-null.
                    val verificationCodeValues =
                            bundle.get("verificationCodeValues") as VerificationCodeValues?
                            ?: throw IllegalArgumentException("Argument \"verificationCodeValues\" is marked as non-null but was passed a null value.")
                    return VerificationCodeFragmentArgs(verificationCodeValues)
                } else {
                    throw UnsupportedOperationException(VerificationCodeValues::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key has no default value to fall back on, so building the arguments
                // fails here.
                throw IllegalArgumentException("Required argument \"verificationCodeValues\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
