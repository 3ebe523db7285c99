/*
 * Holds the error screen's single navigation argument and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when toolbarText is absent or null.
 */
package com.pelvonex.recurringPayments.ui.error

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ErrorFragmentArgs(
  public val toolbarText: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
      // Sets the class loader before any read, so values in the bundle unparcel with this module's
      // classes.
      bundle.classLoader = ErrorFragmentArgs::class.java.classLoader
      val __toolbarText : String?
      if (bundle.containsKey("toolbarText")) {
        __toolbarText = bundle.getString("toolbarText")
        // A key that is present but null gets a different message from a key that is absent.
        if (__toolbarText == null) {
          throw IllegalArgumentException("Argument \"toolbarText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toolbarText\" is missing and does not have an android:defaultValue")
      }
      return ErrorFragmentArgs(__toolbarText)
    }
  }
}
