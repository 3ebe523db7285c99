/*
 * Converts the fragment's single argument, instrumentId, to and from a Bundle under the key
 * "instrumentId"; fromBundle is the inverse of toBundle.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance

import android.os.Bundle
import androidx.navigation.NavArgs

data class PerformanceFragmentArgs(
    val instrumentId: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("instrumentId", instrumentId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PerformanceFragmentArgs {
            bundle.classLoader = PerformanceFragmentArgs::class.java.classLoader
            // A bundle without the key fails here with IllegalArgumentException, before the value
            // is looked at.
            require(bundle.containsKey("instrumentId")) { "Required argument \"instrumentId\" is missing and does not have an android:defaultValue" }
            // A key that holds null also fails, since getString then returns null and
            // requireNotNull throws.
            return PerformanceFragmentArgs(requireNotNull(bundle.getString("instrumentId")) { "Argument \"instrumentId\" is marked as non-null but was passed a null value." })
        }
    }
}
