/*
 * Builds argument-free navigation directions for the three exits the show-PIN view model takes:
 * blocked customer, change-PIN failure and change-PIN success.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.eWallet.R

internal class ShowPinFragmentDirections private constructor() {
  companion object {
    fun actionBlocked(): NavDirections = ActionOnlyNavDirections(R.id.V0)

    fun actionChangePinFailure(): NavDirections = ActionOnlyNavDirections(R.id.W0)

    fun actionChangePinSuccess(): NavDirections = ActionOnlyNavDirections(R.id.X0)
  }
}
