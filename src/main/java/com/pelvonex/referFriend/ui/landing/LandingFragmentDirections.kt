package com.pelvonex.referFriend.ui.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.referFriend.R

class LandingFragmentDirections private constructor() {
  companion object {
    /**
     * Each action carries an empty argument bundle, so only the destination id differs between
     * them.
     */
    public fun actionB(): NavDirections = ActionOnlyNavDirections(R.id.b)

    public fun actionC(): NavDirections = ActionOnlyNavDirections(R.id.c)

    public fun actionD(): NavDirections = ActionOnlyNavDirections(R.id.d)
  }
}
