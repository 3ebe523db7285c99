/*
 * Rebuilds the confirmation screen's navigation argument from a Bundle, and only succeeds when a
 * non-null "entry" of a Parcelable or Serializable type is present.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ExchangeConfirmationFragmentArgs(
    val entry: ExchangeConfirmationEntry,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExchangeConfirmationFragmentArgs {
      // The class loader is set before reading so that an entry of an app class can be
      // unmarshalled from the bundle.
      bundle.setClassLoader(ExchangeConfirmationFragmentArgs::class.java.getClassLoader())
      val __entry : ExchangeConfirmationEntry?
      if (bundle.containsKey("entry")) {
        if (Parcelable::class.java.isAssignableFrom(ExchangeConfirmationEntry::class.java) ||
            Serializable::class.java.isAssignableFrom(ExchangeConfirmationEntry::class.java)) {
          __entry = bundle.get("entry") as ExchangeConfirmationEntry?
        } else {
          throw UnsupportedOperationException(ExchangeConfirmationEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a present but null value both throw IllegalArgumentException, so the
        // returned args hold a non-null entry.
        if (__entry == null) {
          throw IllegalArgumentException("Argument \"entry\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entry\" is missing and does not have an android:defaultValue")
      }
      return ExchangeConfirmationFragmentArgs(__entry)
    }
  }
}
