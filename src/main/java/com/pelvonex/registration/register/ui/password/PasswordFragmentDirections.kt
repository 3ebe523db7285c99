/*
 * Builds the password step's only navigation action: an argument-free NavDirections for the
 * next-step action ID.
 */
package com.pelvonex.registration.register.ui.password

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.registration.R

class PasswordFragmentDirections {

    companion object {
        fun getDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_password_next);
        }
    }
}
