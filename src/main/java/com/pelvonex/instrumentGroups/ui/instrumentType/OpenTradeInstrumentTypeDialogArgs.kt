/*
 * Parses this dialog's navigation arguments from a Bundle into a data class. The ticker key is
 * required and must be non-null, while the hots flag defaults to false when absent.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType

import android.os.Bundle

import androidx.navigation.NavArgs

data class OpenTradeInstrumentTypeDialogArgs(
    val instrumentTickerKey: String,
    val isFromHotsKey: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenTradeInstrumentTypeDialogArgs {
            bundle.classLoader = OpenTradeInstrumentTypeDialogArgs::class.java.classLoader
            val __instrumentTickerKey: String
            if (bundle.containsKey("instrument_ticker_key")) {
                __instrumentTickerKey = bundle.getString("instrument_ticker_key") ?: throw IllegalArgumentException("Argument \"instrument_ticker_key\" is marked as non-null but was passed a null value.")
            } else {
                // A missing ticker key throws, as does a null value under it, so every caller must
                // supply a string.
                throw IllegalArgumentException("Required argument \"instrument_ticker_key\" is missing and does not have an android:defaultValue")
            }
            val __isFromHots: Boolean
            if (bundle.containsKey("is_from_hots_key")) {
                // getBoolean needs no null check because it returns a primitive.
                __isFromHots = bundle.getBoolean("is_from_hots_key")
            } else {
                // Without the key, the flag is false, so openTrade tracks the plain new-order
                // event.
                __isFromHots = false
            }
            return OpenTradeInstrumentTypeDialogArgs(__instrumentTickerKey, __isFromHots)
        }
    }
}
