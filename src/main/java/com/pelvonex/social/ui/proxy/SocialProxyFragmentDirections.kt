/*
 * Builds the NavDirections for the three actions leaving the proxy screen: to a profile, to
 * registration and to landing. Each one pairs an action id from R with an argument Bundle. The
 * constructor is private, so callers use only the companion factories.
 */
package com.pelvonex.social.ui.proxy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry
import com.pelvonex.social.R
import java.io.Serializable

public class SocialProxyFragmentDirections private constructor() {
  private data class SocialProxyToProfile(
    public val investorId: Long,
    public val isMyProfile: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.socialProxyToProfile

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle from the stored fields.
        val result = Bundle()
        result.putLong("investorId", this.investorId)
        result.putBoolean("isMyProfile", this.isMyProfile)
        return result
      }
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNNECESSARY_SAFE_CALL")
  private data class SocialProxyToRegistration(
    public val entryData: SocialEntry
  ) : NavDirections {
    public override val actionId: Int = R.id.socialProxyToRegistration

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS", "UNNECESSARY_SAFE_CALL")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both Parcelable and Serializable is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SocialEntry::class.java)) {
          result.putParcelable("entryData", this.entryData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialEntry::class.java)) {
          result.putSerializable("entryData", this.entryData as Serializable)
        } else {
          // Reached only if SocialEntry is neither Parcelable nor Serializable, and then on every
          // read of arguments.
          throw UnsupportedOperationException(SocialEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the direction for the profile action, carrying investorId and isMyProfile.
     */
    public fun toProfile(investorId: Long, isMyProfile: Boolean): NavDirections =
        SocialProxyToProfile(investorId, isMyProfile)

    public fun toRegistration(entryData: SocialEntry): NavDirections =
        SocialProxyToRegistration(entryData)

    /**
     * Carries no arguments, so the destination gets an empty Bundle.
     */
    public fun toLanding(): NavDirections = ActionOnlyNavDirections(R.id.socialProxyToLanding)
  }
}
