/*
 * Holds the country code passed to the email screen and rebuilds it from a navigation Bundle in
 * fromBundle; equality, hash and string form depend only on that code.
 */
package com.pelvonex.registration.register.ui.email

import android.os.Bundle
import androidx.navigation.NavArgs

class EmailFragmentArgs(val countryCode: String) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailFragmentArgs) return false
        val args = other
        if (countryCode != args.countryCode) return false
        return true
    }

    override fun hashCode(): Int {
        // Hash agrees with equals, since both use only countryCode.
        var result = countryCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmailFragmentArgs(countryCode=" + countryCode + ")"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailFragmentArgs {
            bundle.classLoader = EmailFragmentArgs::class.java.getClassLoader()
            val countryCode: String
            if (bundle.containsKey("countryCode")) {
                // A key that is present but mapped to null throws IllegalArgumentException,
                // whereas an absent key falls through to the empty default below.
                countryCode = bundle.getString("countryCode") ?: throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
            } else {
                countryCode =""
            }
            return EmailFragmentArgs(countryCode)
        }
    }
}
