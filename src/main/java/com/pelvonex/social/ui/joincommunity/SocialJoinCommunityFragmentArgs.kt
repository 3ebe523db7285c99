/*
 * Turns the navigation Bundle into a typed args object holding the single required entryData.
 * fromBundle sets the class loader, checks that the key is present and that SocialEntry can be
 * stored in a Bundle, then rejects a null value. Each failure throws instead of falling back to a
 * default.
 */
package com.pelvonex.social.ui.joincommunity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry
import java.io.Serializable

data class SocialJoinCommunityFragmentArgs(
  val entryData: SocialEntry
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SocialJoinCommunityFragmentArgs {
      // This must run before get so that a parcelled SocialEntry class can be resolved while the
      // Bundle is read.
      bundle.classLoader = SocialJoinCommunityFragmentArgs::class.java.classLoader
      val __entryData : SocialEntry?
      if (bundle.containsKey("entryData")) {
        // The check looks at the declared class, not the stored value, so a null value still
        // passes here.
        if (Parcelable::class.java.isAssignableFrom(SocialEntry::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialEntry::class.java)) {
          __entryData = bundle.get("entryData") as SocialEntry?
        } else {
          throw UnsupportedOperationException(SocialEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is caught here.
        if (__entryData == null) {
          throw IllegalArgumentException("Argument \"entryData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryData\" is missing and does not have an android:defaultValue")
      }
      return SocialJoinCommunityFragmentArgs(__entryData)
    }
  }
}
