/*
 * Builds the onboarding screen's two navigation actions. Neither takes arguments, and each is just
 * an action id from the navigation graph resources.
 */
package com.pelvonex.savingsportfolio.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.savingsportfolio.R

class OnboardingFragmentDirections private constructor() {
  companion object {
    fun toLearnMoreEtf(): NavDirections = ActionOnlyNavDirections(R.id.toLearnMoreEtf)

    fun toStartSaving(): NavDirections = ActionOnlyNavDirections(R.id.toStartSaving)
  }
}
