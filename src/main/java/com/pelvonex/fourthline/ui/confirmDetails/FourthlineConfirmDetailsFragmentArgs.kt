/*
 * Rebuilds the screen's navigation argument from a Bundle, requiring the personalData key to be
 * present.
 */
package com.pelvonex.fourthline.ui.confirmDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.fourthline.domain.model.FourthlinePersonalData
import java.io.Serializable

internal data class FourthlineConfirmDetailsFragmentArgs(
  public val personalData: FourthlinePersonalData?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FourthlineConfirmDetailsFragmentArgs {
      // The class loader is set first so the stored Parcelable can be unmarshalled with this
      // module's classes.
      bundle.classLoader = FourthlineConfirmDetailsFragmentArgs::class.java.classLoader
      val __personalData : FourthlinePersonalData?
      if (bundle.containsKey("personalData")) {
        // The check looks at the declared class, not the stored value, so it gives the same answer
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(FourthlinePersonalData::class.java) ||
            Serializable::class.java.isAssignableFrom(FourthlinePersonalData::class.java)) {
          // A key that is present but holds null yields a null personalData rather than an error.
          __personalData = bundle.get("personalData") as FourthlinePersonalData?
        } else {
          throw UnsupportedOperationException(FourthlinePersonalData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key always throws, because there is no default value to fall back on.
        throw IllegalArgumentException("Required argument \"personalData\" is missing and does not have an android:defaultValue")
      }
      return FourthlineConfirmDetailsFragmentArgs(__personalData)
    }
  }
}
