/*
 * Holds the optional country item passed to the confirmation screen and rebuilds it from a Bundle.
 * If the bundle has no "countryItem" key, the result is null rather than an error.
 */
package com.pelvonex.registration.country.ui.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem
import java.io.Serializable

data class CountryConfirmationFragmentArgs(
    val countryItem: CountryItem?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryConfirmationFragmentArgs =
            with(bundle) {
                // Sets the bundle's class loader to this class's loader, so that Bundle.get can
                // unmarshal the stored CountryItem.
                classLoader = CountryConfirmationFragmentArgs::class.java.classLoader

                CountryConfirmationFragmentArgs(
                    countryItem =
                        if (containsKey("countryItem")) {
                            when {
                                // CountryItem is a fixed type, so this check gives the same answer
                                // every time; if it were neither Parcelable nor Serializable, any
                                // bundle holding the key would throw.
                                Parcelable::class.java.isAssignableFrom(CountryItem::class.java) || Serializable::class.java.isAssignableFrom(CountryItem::class.java) -> {
                                    get("countryItem") as CountryItem?
                                }
                                else -> throw UnsupportedOperationException("${CountryItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                            }
                        } else null,
                )
            }
    }
}
