/*
 * Carries the two string arguments of the close-position screen through a navigation Bundle.
 * toBundle writes both under fixed keys and fromBundle reads them back under the same keys, so the
 * key strings in both methods must stay in step. fromBundle checks instrumentId before
 * openPositionId and throws IllegalArgumentException when either key is absent or holds null.
 */
package com.pelvonex.xmobile2.ui.closeposition

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ClosePositionFragmentArgs(
    val instrumentId: String,
    val openPositionId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("instrumentId", this.instrumentId)
        __outBundle.putString("openPositionId", this.openPositionId)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): ClosePositionFragmentArgs {
            // The bundle's class loader is set before any read so that stored values are unpacked
            // with this class's loader.
            __bundle.classLoader = ClosePositionFragmentArgs::class.java.classLoader
            if (__bundle.containsKey("instrumentId")) {
                val instrumentId = __bundle.getString("instrumentId")
                    ?: throw IllegalArgumentException("Argument \"instrumentId\" is marked as non-null but was passed a null value.")
                if (__bundle.containsKey("openPositionId")) {
                    val openPositionId = __bundle.getString("openPositionId")
                        ?: throw IllegalArgumentException("Argument \"openPositionId\" is marked as non-null but was passed a null value.")
                    return ClosePositionFragmentArgs(instrumentId, openPositionId)
                } else {
                    throw IllegalArgumentException("Required argument \"openPositionId\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instrumentId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
