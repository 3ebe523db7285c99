/*
 * Holds the sheet's navigation arguments and rebuilds them from a Bundle, checking its keys in
 * order. The account number key must be present, though its value may be null. The content text
 * key must be present and its value non-null. Any failed check throws IllegalArgumentException.
 */
package com.pelvonex.withdrawals.ui.readMore

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Safe-args for [ReadMoreBottomSheet].
 *
 * @property bankAccountNumber Bank account number, if any.
 * @property contentText Text displayed in the bottom sheet.
 */
data class ReadMoreBottomSheetArgs(
    val bankAccountNumber: String?,
    val contentText: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReadMoreBottomSheetArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(ReadMoreBottomSheetArgs::class.java.classLoader)
            // Only presence is checked here, so a stored null passes through as a null account
            // number.
            if (bundle.containsKey("bankAccountNumber")) {
                val bankAccountNumber: String? = bundle.getString("bankAccountNumber")
                if (bundle.containsKey("contentText")) {
                    val contentText: String? = bundle.getString("contentText")
                    // For example, a bundle holding contentText = null fails here instead of
                    // producing args with a null body.
                    if (contentText != null) {
                        return ReadMoreBottomSheetArgs(
                            bankAccountNumber,
                            contentText
                        )
                    } else {
                        throw IllegalArgumentException("Argument \"contentText\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"contentText\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankAccountNumber\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
