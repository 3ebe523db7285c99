/*
 * Supplies the navigation directions for the email screen's single action, which carries no
 * arguments.
 */
package com.pelvonex.registration.register.ui.email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.registration.R

class EmailFragmentDirections {

    companion object {

        fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.email_fragment_action)
    }
}
