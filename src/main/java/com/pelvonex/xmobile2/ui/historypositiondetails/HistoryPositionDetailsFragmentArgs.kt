/*
 * Turns the Bundle passed to the history position details screen into a typed args value that
 * holds one position id.
 */
package com.pelvonex.xmobile2.ui.historypositiondetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class HistoryPositionDetailsFragmentArgs(
    val historyPositionId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryPositionDetailsFragmentArgs {
            bundle.classLoader = HistoryPositionDetailsFragmentArgs::class.java.classLoader
            // An absent key and a present key with a null value both throw
            // IllegalArgumentException, so the id is never null.
            val historyPositionId = if (bundle.containsKey("historyPositionId")) {
                bundle.getString("historyPositionId")
                    ?: throw IllegalArgumentException("Argument \"historyPositionId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"historyPositionId\" is missing and does not have an android:defaultValue")
            }
            return HistoryPositionDetailsFragmentArgs(historyPositionId)
        }
    }
}
