/*
 * Parses this dialog's navigation arguments from a Bundle into a data class. The ticker key is
 * required and must be non-null. The location key falls back to an empty string when absent.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType

import android.os.Bundle

import androidx.navigation.NavArgs

data class AddToGroupInstrumentTypeDialogArgs(
    val instrumentTickerKey: String,
    val locationKey: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddToGroupInstrumentTypeDialogArgs {
            bundle.classLoader = AddToGroupInstrumentTypeDialogArgs::class.java.classLoader
            val __instrumentTickerKey: String
            if (bundle.containsKey("instrument_ticker_key")) {
                __instrumentTickerKey = bundle.getString("instrument_ticker_key") ?: throw IllegalArgumentException("Argument \"instrument_ticker_key\" is marked as non-null but was passed a null value.")
            } else {
                // A missing ticker key throws rather than defaulting, and so does a key present
                // with a null value, so callers must always put a real string under it.
                throw IllegalArgumentException("Required argument \"instrument_ticker_key\" is missing and does not have an android:defaultValue")
            }
            val __location: String
            if (bundle.containsKey("location_key")) {
                __location = bundle.getString("location_key") ?: throw IllegalArgumentException("Argument \"location_key\" is marked as non-null but was passed a null value.")
            } else {
                // An absent location key yields an empty string, which the dialog's confirm passes
                // through selectLocation into AddToGroupData as the location.
                __location = ""
            }
            return AddToGroupInstrumentTypeDialogArgs(__instrumentTickerKey, __location)
        }
    }
}
