/*
 * Turns the Bundle handed to the card-limits screen into typed arguments. fromBundle reads a
 * required card token and an optional FromChangeLimit. It throws IllegalArgumentException when the
 * token key is missing or holds null. A missing fromChangeLimit key becomes null.
 */
package com.pelvonex.eWallet.ui.card.settings.limits

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.eWallet.ui.card.FromChangeLimit
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EWalletCardLimitsFragmentArgs(
    val cardToken: String,
    val fromChangeLimit: FromChangeLimit? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EWalletCardLimitsFragmentArgs {
            // The Bundle must use this class's loader before any read, so that a FromChangeLimit
            // stored inside it can be rebuilt.
            bundle.setClassLoader(EWalletCardLimitsFragmentArgs::class.java.classLoader)
            val __cardToken : String?
            if (bundle.containsKey("cardToken")) {
                __cardToken = bundle.getString("cardToken")
                if (__cardToken == null) {
                    throw IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardToken\" is missing and does not have an android:defaultValue")
            }
            val __fromChangeLimit : FromChangeLimit?
            if (bundle.containsKey("fromChangeLimit")) {
                // This type check runs only when the key is present. It throws
                // UnsupportedOperationException if FromChangeLimit is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(FromChangeLimit::class.java) ||
                    Serializable::class.java.isAssignableFrom(FromChangeLimit::class.java)) {
                    // A stored null gives null. A stored value of another type fails the cast with
                    // ClassCastException.
                    __fromChangeLimit = bundle.get("fromChangeLimit") as FromChangeLimit?
                } else {
                    throw UnsupportedOperationException(FromChangeLimit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __fromChangeLimit = null
            }
            return EWalletCardLimitsFragmentArgs(__cardToken, __fromChangeLimit)
        }
    }
}
