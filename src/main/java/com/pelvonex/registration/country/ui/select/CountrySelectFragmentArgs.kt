/*
 * Rebuilds the screen's one required argument from a navigation Bundle and rejects a missing key,
 * a null value, or a type a Bundle cannot hold.
 */
package com.pelvonex.registration.country.ui.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem

data class CountrySelectFragmentArgs(
    val countryItem: CountryItem
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountrySelectFragmentArgs {
            // The class loader is set so the stored parcelable is unmarshalled with this app's
            // classes.
            bundle.classLoader = CountrySelectFragmentArgs::class.java.classLoader
            val __countryItem : CountryItem?
            if (bundle.containsKey("countryItem")) {
                // This checks the declared class, not the stored value, so the result is the same
                // on every call.
                if (Parcelable::class.java.isAssignableFrom(CountryItem::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(CountryItem::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException.
                    __countryItem = bundle.get("countryItem") as CountryItem?
                    if (__countryItem == null) {
                        throw IllegalArgumentException("Argument \"countryItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CountryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryItem\" is missing and does not have an android:defaultValue")
            }
            // Every other path has thrown, so __countryItem is non-null here.
            return CountrySelectFragmentArgs(__countryItem)
        }
    }
}
