/*
 * Navigation argument holder for the instrument info screen: toBundle writes instrumentId under
 * the key "instrumentId", and fromBundle reads it back, throwing IllegalArgumentException when the
 * key is absent or its value is null.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2

import android.os.Bundle
import androidx.navigation.NavArgs

data class InstrumentInfoFragmentArgs(
    val instrumentId: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("instrumentId", instrumentId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstrumentInfoFragmentArgs {
            bundle.classLoader = InstrumentInfoFragmentArgs::class.java.classLoader
            require(bundle.containsKey("instrumentId")) { "Required argument \"instrumentId\" is missing and does not have an android:defaultValue" }
            return InstrumentInfoFragmentArgs(requireNotNull(bundle.getString("instrumentId")) { "Argument \"instrumentId\" is marked as non-null but was passed a null value." })
        }
    }
}
