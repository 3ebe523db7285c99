/*
 * Holds the two navigation arguments for the sheet and rebuilds them from a Bundle. Both keys are
 * required, and a missing key or a null volume throws IllegalArgumentException.
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FractionalSharesInfoBottomSheetArgs(
    val volume: String,
    val isBuy: Boolean
) : NavArgs {

    companion object {
        @Suppress("Unchecked_Cast")
        @JvmStatic
        fun fromBundle(bundle: Bundle): FractionalSharesInfoBottomSheetArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.classLoader = FractionalSharesInfoBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("volume")) {
                throw IllegalArgumentException("Required argument \"volume\" is missing and does not have an android:defaultValue")
            } else {
                // A volume key that is present but holds null is rejected just like a missing key.
                val volume = bundle.getString("volume") ?: throw IllegalArgumentException("Argument \"volume\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("isBuy")) {
                    throw IllegalArgumentException("Required argument \"isBuy\" is missing and does not have an android:defaultValue")
                } else {
                    // getBoolean cannot return null, so only the key's presence is checked. A
                    // present key holding a non-boolean value reads as false.
                    val isBuy = bundle.getBoolean("isBuy")
                    return FractionalSharesInfoBottomSheetArgs(volume, isBuy)
                }
            }
        }
    }
}
