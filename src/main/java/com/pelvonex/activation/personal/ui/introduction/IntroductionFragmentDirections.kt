/*
 * Supplies a navigation action that targets viewIdThree; because it is action-only, it passes no
 * arguments to the destination.
 */
package com.pelvonex.activation.personal.ui.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.activation.R

class IntroductionFragmentDirections {
  companion object {
    public fun actionToDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.viewIdThree)
  }
}
