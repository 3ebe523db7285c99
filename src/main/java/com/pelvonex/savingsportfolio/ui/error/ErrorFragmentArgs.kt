/*
 * Reads the error screen's toolbar text from a navigation bundle and fails when it is absent
 * instead of using a default.
 */
package com.pelvonex.savingsportfolio.ui.error

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The toolbar text every toErrorFragment direction of this module puts under "toolbarText".
 */
data class ErrorFragmentArgs(val toolbarText: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            bundle.classLoader = ErrorFragmentArgs::class.java.classLoader
            // A missing or null string throws IllegalArgumentException, whereas ErrorFragment's
            // own getter falls back to an empty title.
            val toolbarText = bundle.getString("toolbarText")
                ?: throw IllegalArgumentException("Required argument \"toolbarText\" is missing and does not have an android:defaultValue")
            return ErrorFragmentArgs(toolbarText)
        }
    }
}
