/*
 * Rebuilds the fragment's navigation arguments from a Bundle and requires a non-null
 * retirementNavigationSource. A missing key or a null value raises IllegalArgumentException. If
 * the declared type is neither Parcelable nor Serializable, UnsupportedOperationException is
 * raised instead.
 */
package com.pelvonex.retirement.ui.proxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import java.io.Serializable

data class RetirementProxyFragmentArgs(
  val retirementNavigationSource: RetirementNavigationSource,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RetirementProxyFragmentArgs {
      // The bundle needs this class loader so the stored value can be unmarshalled into this
      // module's classes.
      bundle.classLoader = RetirementProxyFragmentArgs::class.java.classLoader
      val navigationSource: RetirementNavigationSource?
      if (bundle.containsKey("retirementNavigationSource")) {
        // This check looks at the declared class, not the stored value, so its outcome depends
        // only on the type.
        if (Parcelable::class.java.isAssignableFrom(RetirementNavigationSource::class.java) ||
            Serializable::class.java.isAssignableFrom(RetirementNavigationSource::class.java)) {
          navigationSource = bundle.get("retirementNavigationSource") as
              RetirementNavigationSource?
          if (navigationSource == null) {
            throw IllegalArgumentException(
              "Argument \"retirementNavigationSource\" is marked as non-null but was passed a " +
                "null value."
            )
          }
        } else {
          throw UnsupportedOperationException(
            RetirementNavigationSource::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        throw IllegalArgumentException(
          "Required argument \"retirementNavigationSource\" is missing and does not have an " +
            "android:defaultValue"
        )
      }
      // Every branch that leaves navigationSource null has already thrown, so it is known to be
      // non-null here.
      return RetirementProxyFragmentArgs(navigationSource)
    }
  }
}
