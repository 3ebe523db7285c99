/*
 * Converts the fragment's single argument, instrumentId, to and from a Bundle under the key
 * "instrumentId"; fromBundle is the inverse of toBundle.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio

import android.os.Bundle
import androidx.navigation.NavArgs

data class PortfolioFragmentArgs(
    val instrumentId: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("instrumentId", instrumentId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PortfolioFragmentArgs {
            bundle.classLoader = PortfolioFragmentArgs::class.java.classLoader
            // A bundle without the key fails here with IllegalArgumentException, before its value
            // is read.
            require(bundle.containsKey("instrumentId")) { "Required argument \"instrumentId\" is missing and does not have an android:defaultValue" }
            // A key holding null also fails, since getString then returns null and requireNotNull
            // throws.
            return PortfolioFragmentArgs(requireNotNull(bundle.getString("instrumentId")) { "Argument \"instrumentId\" is marked as non-null but was passed a null value." })
        }
    }
}
