/*
 * Rebuilds navigation arguments from a Bundle. It requires the beneficiariesSetupMode key to be
 * present. It reads the value only when the type is Parcelable or Serializable, and it rejects a
 * missing or null value with distinct exceptions.
 */
package com.pelvonex.retirement.ui.beneficiaries

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode

import java.io.Serializable

data class BeneficiariesFragmentArgs(
    val beneficiariesSetupMode: BeneficiariesSetupMode
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BeneficiariesFragmentArgs {
            // Bundles need the app class loader to unparcel custom types such as
            // BeneficiariesSetupMode.
            bundle.classLoader = BeneficiariesFragmentArgs::class.java.classLoader
            // A missing key and a present key holding null both fail, but with different messages.
            if (!bundle.containsKey("beneficiariesSetupMode")) {
                throw IllegalArgumentException("Required argument \"beneficiariesSetupMode\" is missing and does not have an android:defaultValue")
            }
            val beneficiariesSetupMode: BeneficiariesSetupMode?
            when {
                // Both checks inspect the type itself, not the stored value, so this branch is
                // fixed for a given build; the "or" evaluates both sides.
                Parcelable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java) or
                        Serializable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java) -> {
                    // The cast is to a nullable type, so a stored null passes here and is rejected
                    // below.
                    beneficiariesSetupMode =
                        bundle.get("beneficiariesSetupMode") as BeneficiariesSetupMode?
                }

                else -> {
                    throw UnsupportedOperationException(BeneficiariesSetupMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (beneficiariesSetupMode == null) {
                throw IllegalArgumentException("Argument \"beneficiariesSetupMode\" is marked as non-null but was passed a null value.")
            }
            return BeneficiariesFragmentArgs(beneficiariesSetupMode)
        }
    }
}
