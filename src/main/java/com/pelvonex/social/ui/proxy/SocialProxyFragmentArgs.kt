/*
 * Rebuilds the fragment's one required argument, entryData, from a Bundle. It returns only when
 * the key is present, the value is non-null and SocialEntry is Parcelable or Serializable, and
 * throws in every other case.
 */
package com.pelvonex.social.ui.proxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry
import java.io.Serializable

@Suppress("CAST_NEVER_SUCCEEDS", "UNNECESSARY_SAFE_CALL")
data class SocialProxyFragmentArgs(public val entryData: SocialEntry) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNNECESSARY_SAFE_CALL", "UNCHECKED_CAST")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SocialProxyFragmentArgs {
      // Sets the class loader so the stored SocialEntry can be unmarshalled with this module's
      // classes.
      bundle.classLoader = SocialProxyFragmentArgs::class.java.classLoader
      val __entryData : SocialEntry?
      if (bundle.containsKey("entryData")) {
        // Checks the declared SocialEntry type, not the stored value's type, so the branch is
        // fixed per build.
        if (Parcelable::class.java.isAssignableFrom(SocialEntry::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialEntry::class.java)) {
          // A stored value of another type fails this cast with ClassCastException rather than the
          // messages below.
          __entryData = bundle.get("entryData") as SocialEntry?
          if (__entryData == null) {
            throw IllegalArgumentException("Argument \"entryData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SocialEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryData\" is missing and does not have an android:defaultValue")
      }
      return SocialProxyFragmentArgs(__entryData)
    }
  }
}
