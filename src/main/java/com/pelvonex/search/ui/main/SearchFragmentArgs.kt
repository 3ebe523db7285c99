/*
 * Rebuilds the search screen's navigation arguments from a Bundle. fromBundle either returns args
 * holding a non-null executor stored under the "executor" key, or throws.
 */
package com.pelvonex.search.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.backend.ipax.IpaxExecutor
import java.io.Serializable

data class SearchFragmentArgs(
  val executor: IpaxExecutor
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // Sets this class's loader so the bundle can unparcel the executor's own class when it is
      // read below.
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __executor : IpaxExecutor?
      if (bundle.containsKey("executor")) {
        if (Parcelable::class.java.isAssignableFrom(IpaxExecutor::class.java) ||
            Serializable::class.java.isAssignableFrom(IpaxExecutor::class.java)) {
          __executor = bundle.get("executor") as IpaxExecutor?
        } else {
          throw UnsupportedOperationException(IpaxExecutor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with the same IllegalArgumentException
        // type as a missing key.
        if (__executor == null) {
          throw IllegalArgumentException("Argument \"executor\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"executor\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__executor)
    }
  }
}
