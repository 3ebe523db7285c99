/*
 * Holds the dialog's three string navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads the ticker, then the id, then the location, and throws IllegalArgumentException at the
 * first key that is absent or holds null. So each field is always non-null once built.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddToGroupDialogArgs(
    val instrumentTickerKey: String,
    val instrumentIdKey: String,
    val locationKey: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddToGroupDialogArgs {
            // The class loader is set before any read so the Bundle unparcels with this class's
            // loader.
            bundle.classLoader = AddToGroupDialogArgs::class.java.classLoader
            // Each key gets two checks, and a missing key and a null value raise different
            // messages. For example, a bundle holding only instrument_id_key and location_key
            // fails on the missing ticker before the id is read.
            val instrumentTickerKey: String?
            if (bundle.containsKey("instrument_ticker_key")) {
                instrumentTickerKey = bundle.getString("instrument_ticker_key")
                if (instrumentTickerKey == null) {
                    throw IllegalArgumentException("Argument \"instrument_ticker_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instrument_ticker_key\" is missing and does not have an android:defaultValue")
            }
            val instrumentIdKey: String?
            if (bundle.containsKey("instrument_id_key")) {
                instrumentIdKey = bundle.getString("instrument_id_key")
                if (instrumentIdKey == null) {
                    throw IllegalArgumentException("Argument \"instrument_id_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instrument_id_key\" is missing and does not have an android:defaultValue")
            }
            val locationKey: String?
            if (bundle.containsKey("location_key")) {
                locationKey = bundle.getString("location_key")
                if (locationKey == null) {
                    throw IllegalArgumentException("Argument \"location_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location_key\" is missing and does not have an android:defaultValue")
            }
            // The arguments follow the constructor order of ticker, id and location, matching the
            // keys read above.
            return AddToGroupDialogArgs(instrumentTickerKey, instrumentIdKey, locationKey)
        }
    }
}
