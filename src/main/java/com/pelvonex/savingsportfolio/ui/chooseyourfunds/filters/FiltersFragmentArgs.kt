/*
 * Holds the two navigation arguments of the filters screen and rebuilds them from a Bundle. Both
 * keys must be present in the bundle. portfolioId may hold null. popDestination must be a non-null
 * value of a Parcelable or Serializable type, and any other case throws an exception.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import java.io.Serializable

data class FiltersFragmentArgs(
  val portfolioId: String?,
  val popDestination: PopAllocationDestination
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FiltersFragmentArgs {
      // Setting the class loader lets the bundle unparcel the PopAllocationDestination value using
      // this module's classes.
      bundle.classLoader = FiltersFragmentArgs::class.java.classLoader
      val __portfolioId : String?
      if (bundle.containsKey("portfolioId")) {
        // The key must exist, but a stored null is accepted because portfolioId is nullable.
        __portfolioId = bundle.getString("portfolioId")
      } else {
        throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
      }
      val __popDestination : PopAllocationDestination?
      if (bundle.containsKey("popDestination")) {
        // This checks the class rather than the stored value, so an unsupported type fails before
        // anything is read.
        if (Parcelable::class.java.isAssignableFrom(PopAllocationDestination::class.java) ||
            Serializable::class.java.isAssignableFrom(PopAllocationDestination::class.java)) {
          __popDestination = bundle.get("popDestination") as PopAllocationDestination?
        } else {
          throw UnsupportedOperationException(PopAllocationDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key that holds null still fails here.
        if (__popDestination == null) {
          throw IllegalArgumentException("Argument \"popDestination\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"popDestination\" is missing and does not have an android:defaultValue")
      }
      return FiltersFragmentArgs(__portfolioId, __popDestination)
    }
  }
}
