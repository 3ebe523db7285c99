/*
 * Reads the required screen argument back out of an arguments bundle and throws when it is missing
 * or null.
 */
package com.pelvonex.workflows.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.monitoring.analytics.cons.Screen
import java.io.Serializable

public data class WorkflowsFragmentArgs(
  public val screen: Screen,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WorkflowsFragmentArgs {
      // Set so that deserializing the Screen value can resolve its class.
      bundle.classLoader = WorkflowsFragmentArgs::class.java.classLoader
      val __screen : Screen?
      if (bundle.containsKey("screen")) {
        if (Parcelable::class.java.isAssignableFrom(Screen::class.java) ||
            Serializable::class.java.isAssignableFrom(Screen::class.java)) {
          // This reads the value that newInstance stores with putSerializable under the same
          // "screen" key.
          __screen = bundle.get("screen") as Screen?
        } else {
          throw UnsupportedOperationException(Screen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected in the same way as a missing key.
        if (__screen == null) {
          throw IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screen\" is missing and does not have an android:defaultValue")
      }
      return WorkflowsFragmentArgs(__screen)
    }
  }
}
