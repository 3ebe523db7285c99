/*
 * Holds the screen's single required navigation argument and rebuilds it from a Bundle. A missing
 * key, a null value or a type that cannot be stored in a bundle each raise an exception; no
 * default is ever used.
 */
package com.pelvonex.social.ui.makepublic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.social.domain.model.navigation.RefinedSocialEntry
import java.io.Serializable

public data class MakeProfilePublicFragmentArgs(
  public val entryData: RefinedSocialEntry,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MakeProfilePublicFragmentArgs {
      // The class loader is set so that a Parcelable entry can be unmarshalled with this module's
      // classes.
      bundle.setClassLoader(MakeProfilePublicFragmentArgs::class.java.classLoader)
      val __entryData : RefinedSocialEntry?
      if (bundle.containsKey("entryData")) {
        // The type is checked at runtime, so even a present key fails when RefinedSocialEntry is
        // neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(RefinedSocialEntry::class.java) ||
            Serializable::class.java.isAssignableFrom(RefinedSocialEntry::class.java)) {
          __entryData = bundle.get("entryData") as RefinedSocialEntry?
        } else {
          throw UnsupportedOperationException(RefinedSocialEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still rejected, because the property is
        // non-null.
        if (__entryData == null) {
          throw IllegalArgumentException("Argument \"entryData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryData\" is missing and does not have an android:defaultValue")
      }
      return MakeProfilePublicFragmentArgs(__entryData)
    }
  }
}
