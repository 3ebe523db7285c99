/*
 * Rebuilds the fragment's required resultValues argument from a Bundle, rejecting a missing or
 * null value.
 */
package com.pelvonex.internalTransfers.ui.transferResult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class TransferResultFragmentArgs(
  public val resultValues: TransferResultValues
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransferResultFragmentArgs {
      // Lets the Bundle find this module's classes when reading back the stored
      // TransferResultValues.
      bundle.setClassLoader(TransferResultFragmentArgs::class.java.classLoader)
      val __resultValues : TransferResultValues?
      if (bundle.containsKey("resultValues")) {
        // The type check runs only when the key is present, and a type that is neither Parcelable
        // nor Serializable fails here.
        if (Parcelable::class.java.isAssignableFrom(TransferResultValues::class.java) || Serializable::class.java.isAssignableFrom(TransferResultValues::class.java)) {
          __resultValues = bundle.get("resultValues") as TransferResultValues?
        } else {
          throw UnsupportedOperationException(TransferResultValues::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can exist while holding null; that is rejected just like a missing key.
        if (__resultValues == null) {
          throw IllegalArgumentException("Argument \"resultValues\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so callers must always supply resultValues.
        throw IllegalArgumentException("Required argument \"resultValues\" is missing and does not have an android:defaultValue")
      }
      return TransferResultFragmentArgs(__resultValues)
    }
  }
}
