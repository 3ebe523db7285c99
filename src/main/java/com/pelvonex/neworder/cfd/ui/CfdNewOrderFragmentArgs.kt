/*
 * Holds the navigation arguments of the CFD new-order screen and rebuilds them from a Bundle,
 * throwing when any required key is absent.
 */
package com.pelvonex.neworder.cfd.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CfdNewOrderFragmentArgs(
    val instrumentId: Int,
    val legacyInstrumentId: String,
    val scrollToOpenPositions: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CfdNewOrderFragmentArgs {
            // Sets the class loader so values in the bundle are read with this module's classes.
            bundle.classLoader = CfdNewOrderFragmentArgs::class.java.classLoader
            // The key is checked first because getInt returns 0 for a missing key, which would
            // hide the absence.
            val instrumentId = if (bundle.containsKey("instrumentId")) {
                bundle.getInt("instrumentId")
            } else {
                throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
            }
            val legacyInstrumentId = if (bundle.containsKey("legacyInstrumentId")) {
                // A key that is present but holds null also throws, since the field is non-null.
                bundle.getString("legacyInstrumentId")
                    ?: throw IllegalArgumentException("Argument \"legacyInstrumentId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"legacyInstrumentId\" is missing and does not have an android:defaultValue")
            }
            // getBoolean yields false for a missing key, so the check separates absent from false.
            val scrollToOpenPositions = if (bundle.containsKey("scrollToOpenPositions")) {
                bundle.getBoolean("scrollToOpenPositions")
            } else {
                throw IllegalArgumentException("Required argument \"scrollToOpenPositions\" is missing and does not have an android:defaultValue")
            }
            return CfdNewOrderFragmentArgs(instrumentId, legacyInstrumentId, scrollToOpenPositions)
        }
    }
}
