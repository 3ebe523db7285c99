/*
 * Builds an argument-free navigation action to the complex_nav destination; the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.activation.R

class EmailConfirmationFragmentDirections private constructor() {
    companion object {
        fun createAction(): NavDirections = ActionOnlyNavDirections(R.id.complex_nav)
    }
}
