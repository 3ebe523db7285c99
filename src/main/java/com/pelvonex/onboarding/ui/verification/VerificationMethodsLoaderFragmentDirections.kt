/*
 * Supplies a single argument-free, action-only navigation to the loader action through a companion
 * factory.
 */
package com.pelvonex.onboarding.ui.verification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.onboarding.R

class VerificationMethodsLoaderFragmentDirections {
  companion object {
    fun getDirections(): NavDirections = ActionOnlyNavDirections(R.id.actionVerificationMethodsLoader)
  }
}
