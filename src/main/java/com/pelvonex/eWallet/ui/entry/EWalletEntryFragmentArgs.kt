/*
 * Rebuilds the entry fragment's single required argument, an EWalletEntryPoint, from a navigation
 * Bundle. A missing key or a null value makes it throw IllegalArgumentException, so callers either
 * get a non-null entry point or an exception.
 */
package com.pelvonex.eWallet.ui.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import java.io.Serializable

data class EWalletEntryFragmentArgs(
    val entryPoint: EWalletEntryPoint
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EWalletEntryFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the
            // EWalletEntryPoint class from this module.
            bundle.classLoader = EWalletEntryFragmentArgs::class.java.classLoader
            val __entryPoint : EWalletEntryPoint?
            if (bundle.containsKey("entryPoint")) {
                // This type check runs on every call. If EWalletEntryPoint is neither Parcelable
                // nor Serializable, it throws UnsupportedOperationException even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(EWalletEntryPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(EWalletEntryPoint::class.java)) {
                    __entryPoint = bundle.get("entryPoint") as EWalletEntryPoint?
                } else {
                    throw UnsupportedOperationException(EWalletEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null still fails here, because the constructor
            // takes only a non-null value.
            if (__entryPoint == null) {
                throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            }
            return EWalletEntryFragmentArgs(__entryPoint)
        }
    }
}
