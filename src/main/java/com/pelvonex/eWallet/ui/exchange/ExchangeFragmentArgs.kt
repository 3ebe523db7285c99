/*
 * Rebuilds the exchange fragment's typed navigation arguments from a Bundle, following the
 * Navigation component's generated-args pattern. fromBundle accepts only a Bundle whose "entry"
 * key holds a non-null ExchangeEntry and throws otherwise.
 */
package com.pelvonex.eWallet.ui.exchange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class ExchangeFragmentArgs(
    val entry: ExchangeEntry
): NavArgs {

    @SuppressWarnings("unchecked")
    companion object {

        /**
         * Reconstructs a instance of this class from a given bundle, using the navigation component
         * convention.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExchangeFragmentArgs {
            // The class loader must be set before reading so that a parcelled ExchangeEntry can be
            // unmarshalled.
            bundle.classLoader = ExchangeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("entry")) throw IllegalArgumentException("Required argument \"entry\" is missing and does not have an android:defaultValue")

            // ExchangeEntry must be Parcelable or Serializable, or reading fails with
            // UnsupportedOperationException.
            if (!Parcelable::class.java.isAssignableFrom(ExchangeEntry::class.java) &&
                !Serializable::class.java.isAssignableFrom(ExchangeEntry::class.java)) {
                throw UnsupportedOperationException(ExchangeEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable cast lets an explicitly stored null reach the check below as
            // IllegalArgumentException, while a value of another type throws ClassCastException.
            val entry = bundle.get("entry") as ExchangeEntry?
            if (entry == null) throw IllegalArgumentException("Argument \"entry\" is marked as non-null but was passed a null value.")
            return ExchangeFragmentArgs(entry)
        }
    }
}
