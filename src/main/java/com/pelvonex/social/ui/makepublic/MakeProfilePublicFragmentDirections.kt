/*
 * Builds the NavDirections for leaving this screen. One action carries an investor id and an
 * ownership flag, and the other carries no arguments. The private constructor leaves the companion
 * factories as the only entry point.
 */
package com.pelvonex.social.ui.makepublic

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.social.R

public class MakeProfilePublicFragmentDirections private constructor() {
  /**
   * Private, so callers only ever see it as NavDirections returned by toProfile.
   */
  private data class MakeProfilePublicToProfile(
    public val investorId: Long,
    public val isMyProfile: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.idSix

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing a returned bundle does not change this
        // object.
        val result = Bundle()
        result.putLong("investorId", this.investorId)
        result.putBoolean("isMyProfile", this.isMyProfile)
        return result
      }
  }

  public companion object {
    public fun toProfile(investorId: Long, isMyProfile: Boolean): NavDirections =
        MakeProfilePublicToProfile(investorId, isMyProfile)

    /**
     * Carries an empty arguments bundle for its action.
     */
    public fun toActionOnly(): NavDirections = ActionOnlyNavDirections(R.id.idSeven)
  }
}
