/*
 * Carries the one required navigation argument, consent, and rebuilds it from a Bundle.
 */
package com.pelvonex.spanishDisclaimer.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class SpanishDisclaimerFragmentArgs(
    val consent: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpanishDisclaimerFragmentArgs {
            bundle.classLoader = SpanishDisclaimerFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, so a
            // constructed instance always holds a non-null consent string.
            val consent =
                if (bundle.containsKey("consent")) {
                    bundle.getString("consent") ?: throw IllegalArgumentException("Argument \"consent\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"consent\" is missing and does not have an android:defaultValue")
                }
            return SpanishDisclaimerFragmentArgs(consent)
        }
    }
}
