/*
 * Supplies navigation directions for the landing fragment; toFaq returns an argument-free action
 * to the R.id.b destination.
 */
package com.pelvonex.giveShare.ui.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.giveShare.R

class LandingFragmentDirections private constructor() {
  companion object {
    public fun toFaq(): NavDirections = ActionOnlyNavDirections(R.id.b)
  }
}
