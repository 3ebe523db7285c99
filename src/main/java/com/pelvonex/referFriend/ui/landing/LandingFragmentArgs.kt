/*
 * Holds the landing screen's single navigation argument and rebuilds it from a Bundle, defaulting
 * to ReferFriendDirections.NONE when the key is absent.
 */
package com.pelvonex.referFriend.ui.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendDirections
import java.io.Serializable

data class LandingFragmentArgs(
  val redirectTo: ReferFriendDirections = ReferFriendDirections.NONE
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LandingFragmentArgs {
      // Sets the class loader so the stored enum or Parcelable value can be unmarshalled with this
      // module's classes.
      bundle.classLoader = LandingFragmentArgs::class.java.classLoader
      val __redirectTo : ReferFriendDirections?
      if (bundle.containsKey("redirectTo")) {
        // Enums pass this check because every Java enum is Serializable; other types must be
        // Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(ReferFriendDirections::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferFriendDirections::class.java)) {
          __redirectTo = bundle.get("redirectTo") as ReferFriendDirections?
        } else {
          throw UnsupportedOperationException(ReferFriendDirections::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected instead of defaulted, unlike a missing key.
        if (__redirectTo == null) {
          throw IllegalArgumentException("Argument \"redirectTo\" is marked as non-null but was passed a null value.")
        }
      } else {
        __redirectTo = ReferFriendDirections.NONE
      }
      return LandingFragmentArgs(__redirectTo)
    }
  }
}
