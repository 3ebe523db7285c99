/*
 * Builds argument-free NavDirections for the landing screen's three navigation actions, each
 * wrapping a fixed action ID from R.id.
 */
package com.pelvonex.referFriend.ui.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.referFriend.R

class LandingFragmentDirections private constructor() {
  companion object {
    public fun actionToReward(): NavDirections = ActionOnlyNavDirections(R.id.b)

    public fun actionToInvites(): NavDirections = ActionOnlyNavDirections(R.id.c)

    public fun actionToMainView(): NavDirections = ActionOnlyNavDirections(R.id.d)
  }
}
