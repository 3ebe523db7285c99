/*
 * Holds the two required string arguments of the text display destination and rebuilds them from a
 * Bundle. A bundle that lacks either key, or maps either key to null, is rejected with an
 * IllegalArgumentException.
 */
package com.pelvonex.eWallet.ui.textDisplay

import android.os.Bundle
import androidx.navigation.NavArgs

data class TextDisplayFragmentArgs(
    val topBarText: String,
    val displayFormattedText: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TextDisplayFragmentArgs {
            // Makes any unparcelling of the bundle use this class's loader, before any value is
            // read.
            bundle.classLoader = TextDisplayFragmentArgs::class.java.classLoader
            // Keys are checked in order, so a bundle missing both reports topBarText first. A key
            // that is present but holds null passes this check and then fails on the elvis below.
            if (!bundle.containsKey("topBarText")) {
                throw IllegalArgumentException("Required argument \"topBarText\" is missing and does not have an android:defaultValue")
            }
            val topBarText = bundle.getString("topBarText")
                ?: throw IllegalArgumentException("Argument \"topBarText\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("displayFormattedText")) {
                throw IllegalArgumentException("Required argument \"displayFormattedText\" is missing and does not have an android:defaultValue")
            }
            val displayFormattedText = bundle.getString("displayFormattedText")
                ?: throw IllegalArgumentException("Argument \"displayFormattedText\" is marked as non-null but was passed a null value.")
            return TextDisplayFragmentArgs(
                topBarText = topBarText,
                displayFormattedText = displayFormattedText
            )
        }
    }
}
