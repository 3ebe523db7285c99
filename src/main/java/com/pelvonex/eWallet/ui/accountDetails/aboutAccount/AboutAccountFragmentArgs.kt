/*
 * Rebuilds the fragment's one required argument from a Bundle and fails fast rather than returning
 * a partial object. fromBundle checks that the key is present, that the type can be stored in a
 * Bundle, and that the value is non-null, throwing a different exception for each failure.
 */
package com.pelvonex.eWallet.ui.accountDetails.aboutAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class AboutAccountFragmentArgs(
    public val aboutAccountVariant: AboutAccountVariant
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AboutAccountFragmentArgs {
            // Set before reading so that a stored Parcelable or Serializable value is resolved
            // with this class's class loader.
            bundle.setClassLoader(AboutAccountFragmentArgs::class.java.classLoader)
            val __aboutAccountVariant : AboutAccountVariant?
            if (bundle.containsKey("aboutAccountVariant")) {
                // Kotlin enums are always Serializable, so for AboutAccountVariant this check
                // passes and the else branch cannot run.
                if (Parcelable::class.java.isAssignableFrom(AboutAccountVariant::class.java) ||
                        Serializable::class.java.isAssignableFrom(AboutAccountVariant::class.java))
                        {
                    __aboutAccountVariant =
                        bundle.get("aboutAccountVariant") as AboutAccountVariant?
                    if (__aboutAccountVariant == null) {
                        throw IllegalArgumentException("Argument \"aboutAccountVariant\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AboutAccountVariant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aboutAccountVariant\" is missing and does not have an android:defaultValue")
            }
            return AboutAccountFragmentArgs(__aboutAccountVariant)
        }
    }
}
