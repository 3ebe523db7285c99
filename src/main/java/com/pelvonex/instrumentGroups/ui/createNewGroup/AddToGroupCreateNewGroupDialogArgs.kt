/*
 * Reads the create-group dialog's three required string arguments from a navigation Bundle.
 * fromBundle checks the keys in a fixed order (ticker, then id, then location). It throws
 * IllegalArgumentException at the first key that is absent or holds null, so only the first bad
 * key is reported.
 */
package com.pelvonex.instrumentGroups.ui.createNewGroup

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddToGroupCreateNewGroupDialogArgs(
    val instrumentTickerKey: String,
    val instrumentIdKey: String,
    val locationKey: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddToGroupCreateNewGroupDialogArgs {
            // Sets the bundle's class loader before any read, so values are unparcelled with the
            // class loader that loaded this class.
            bundle.classLoader = AddToGroupCreateNewGroupDialogArgs::class.java.classLoader
            val __instrumentTickerKey: String
            // containsKey separates a missing key, which has no default, from a key explicitly
            // stored as null; both cases throw, with different messages.
            if (bundle.containsKey("instrument_ticker_key")) {
                __instrumentTickerKey = bundle.getString("instrument_ticker_key")
                    ?: throw IllegalArgumentException("Argument \"instrument_ticker_key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"instrument_ticker_key\" is missing and does not have an android:defaultValue")
            }
            val __instrumentIdKey: String
            if (bundle.containsKey("instrument_id_key")) {
                __instrumentIdKey = bundle.getString("instrument_id_key")
                    ?: throw IllegalArgumentException("Argument \"instrument_id_key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"instrument_id_key\" is missing and does not have an android:defaultValue")
            }
            val __locationKey: String
            if (bundle.containsKey("location_key")) {
                __locationKey = bundle.getString("location_key")
                    ?: throw IllegalArgumentException("Argument \"location_key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"location_key\" is missing and does not have an android:defaultValue")
            }
            // Empty strings pass here unchanged; AddToGroupCreateNewGroupDialog.closeDialog is
            // where empty ticker or id values are treated as absent.
            return AddToGroupCreateNewGroupDialogArgs(__instrumentTickerKey, __instrumentIdKey,
                __locationKey)
        }
    }
}
