/*
 * Rebuilds the dashboard's navigation arguments from a Bundle. The only argument,
 * entryBottomSheet, is null when its key is absent.
 */
package com.pelvonex.eWallet.ui.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class DashboardFragmentArgs(
    val entryBottomSheet: DashboardEntryBottomSheet? = null,
) : NavArgs {

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
            // Uses this class's loader so the bundle can unmarshal the app's own Parcelable or
            // Serializable types.
            bundle.classLoader = DashboardFragmentArgs::class.java.classLoader
            val entryBottomSheet =
                if (bundle.containsKey("entryBottomSheet")) {
                    // Reading is allowed only if the type is Parcelable or Serializable; otherwise
                    // an UnsupportedOperationException is thrown.
                    if (Parcelable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java) ||
                        Serializable::class.java.isAssignableFrom(DashboardEntryBottomSheet::class.java)) {
                        // A key stored with a null value also gives null.
                        bundle.get("entryBottomSheet") as DashboardEntryBottomSheet?
                    } else {
                        throw UnsupportedOperationException("${DashboardEntryBottomSheet::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            return DashboardFragmentArgs(entryBottomSheet)
        }
    }
}
