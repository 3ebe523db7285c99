/*
 * Holds the currency passed to the failure sheet and rebuilds it from a fragment argument Bundle,
 * rejecting a missing or null value with IllegalArgumentException rather than using a default.
 */
package com.pelvonex.eWallet.ui.bottomSheet.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateAccountFailureBottomSheetArgs(
    val selectedCurrency: String
) : NavArgs {
    @Suppress("unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAccountFailureBottomSheetArgs {
            // Set before any read so the Bundle unparcels its values with this class's loader.
            bundle.classLoader = CreateAccountFailureBottomSheetArgs::class.java.classLoader
            val __selectedCurrency: String? = when {
                bundle.containsKey("selectedCurrency") -> {
                    bundle.getString("selectedCurrency")
                }
                else -> throw IllegalArgumentException("Required argument \"selectedCurrency\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but maps to null still fails, since the field is non-null.
            if (__selectedCurrency == null) {
                throw IllegalArgumentException("Argument \"selectedCurrency\" is marked as non-null but was passed a null value.")
            }
            return CreateAccountFailureBottomSheetArgs(__selectedCurrency)
        }
    }
}
