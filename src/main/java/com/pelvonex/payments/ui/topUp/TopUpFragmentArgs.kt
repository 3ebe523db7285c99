/*
 * Holds the top-up screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires a non-null "selectedMethod" entry. It throws on a missing key, a null value, or a
 * TopUpMethod type that is neither Parcelable nor Serializable.
 */
package com.pelvonex.payments.ui.topUp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class TopUpFragmentArgs(
    val selectedMethod: TopUpMethod
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): TopUpFragmentArgs {
            // Setting the class loader lets parcelable values in the bundle unmarshal with this
            // module's classes.
            bundle.classLoader = TopUpFragmentArgs::class.java.classLoader
            val __selectedMethod : TopUpMethod?
            if (bundle.containsKey("selectedMethod")) {
                // The check is on the class, not the stored value. If TopUpMethod implements
                // neither interface, every call with the key present throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TopUpMethod::class.java) ||
                    Serializable::class.java.isAssignableFrom(TopUpMethod::class.java)) {
                    // A stored value of another type throws ClassCastException at this cast.
                    __selectedMethod = bundle.get("selectedMethod") as TopUpMethod?
                    if (__selectedMethod == null) {
                        throw IllegalArgumentException(
                            "Argument \"selectedMethod\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TopUpMethod::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so an absent key is an error.
                throw IllegalArgumentException(
                    "Required argument \"selectedMethod\" is missing and does not have an android:defaultValue")
            }
            return TopUpFragmentArgs(__selectedMethod)
        }
    }
}
