/*
 * Rebuilds the fragment's navigation arguments from a Bundle: initialValues is read only when its
 * key is present and is null otherwise.
 */
package com.pelvonex.internalTransfers.ui.transfers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class InternalTransfersFragmentArgs(
    val initialValues: InternalTransfersValues?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalTransfersFragmentArgs {
            // Uses this class's loader so the stored value's class can be resolved when it is read
            // back.
            bundle.setClassLoader(InternalTransfersFragmentArgs::class.java.classLoader)
            val initialValues: InternalTransfersValues?
            if (bundle.containsKey("initialValues")) {
                // The type check runs only when the key is present, so a bundle without it never
                // throws.
                if (!Parcelable::class.java.isAssignableFrom(InternalTransfersValues::class.java) &&
                    !Serializable::class.java.isAssignableFrom(InternalTransfersValues::class.java)
                ) {
                    throw UnsupportedOperationException(
                        InternalTransfersValues::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key holding null yields null, while a value of another type makes the
                // cast throw ClassCastException.
                @Suppress("DEPRECATION")
                initialValues = bundle.get("initialValues") as InternalTransfersValues?
            } else {
                initialValues = null
            }
            return InternalTransfersFragmentArgs(initialValues)
        }
    }
}
