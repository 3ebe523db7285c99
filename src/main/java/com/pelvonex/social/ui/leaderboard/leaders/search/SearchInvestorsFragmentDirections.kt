/*
 * Builds the navigation from investor search to an investor's profile. ActionToInvestorProfile is
 * private, so actionToInvestorProfile is its only maker. Each read of arguments builds a new
 * Bundle under "investorId" and "isMyProfile", the keys SocialProfileFragmentArgs.fromBundle
 * requires.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.social.R

public class SearchInvestorsFragmentDirections private constructor() {
  private data class ActionToInvestorProfile(
    public val investorId: Long,
    public val isMyProfile: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.searchInvestorsToInvestorProfile

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("investorId", this.investorId)
        result.putBoolean("isMyProfile", this.isMyProfile)
        return result
      }
  }

  public companion object {
    public fun actionToInvestorProfile(investorId: Long, isMyProfile: Boolean): NavDirections =
        ActionToInvestorProfile(investorId, isMyProfile)
  }
}
