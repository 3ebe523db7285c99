/*
 * Exposes the screen's one navigation action, an argument-free NavDirections to the default action
 * ID, only through the companion.
 */
package com.pelvonex.activation.personal.ui.phoneNumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.activation.R

internal class PhoneNumberFragmentDirections private constructor() {
  public companion object {
    public fun getDefaultAction(): NavDirections = ActionOnlyNavDirections(R.id.defaultAction)
  }
}
