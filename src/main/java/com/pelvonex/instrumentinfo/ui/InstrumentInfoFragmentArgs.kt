/*
 * Reads the instrument info screen's navigation arguments from a bundle and requires an integer
 * instrumentId key.
 */
package com.pelvonex.instrumentinfo.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class InstrumentInfoFragmentArgs(
    val instrumentId: Int,
) : NavArgs {
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstrumentInfoFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents.
            bundle.classLoader = InstrumentInfoFragmentArgs::class.java.classLoader
            // The key check is needed because getInt returns 0 for a missing key, which can't be
            // told apart from an id of 0.
            return if (bundle.containsKey("instrumentId")) {
                InstrumentInfoFragmentArgs(bundle.getInt("instrumentId"))
            } else {
                throw IllegalArgumentException(
                    "Required argument \"instrumentId\" is missing and does not have an android:defaultValue",
                )
            }
        }
    }
}
