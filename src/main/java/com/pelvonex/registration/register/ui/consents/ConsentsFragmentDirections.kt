/*
 * Builds the argument-free navigation directions for the consents action; the private constructor
 * leaves the companion factory as the only entry point.
 */
package com.pelvonex.registration.register.ui.consents

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.registration.R

class ConsentsFragmentDirections private constructor() {
  companion object {
    fun actionConsents(): NavDirections =
        ActionOnlyNavDirections(R.id.action_consents)
  }
}
