/*
 * Holds the registration action R.id.J; each read of ACTION builds a fresh argument-free instance.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelvonex.navigationCenter.R

object RegistrationDirection {

    internal val ACTION: NavDirections
        get() = ActionOnlyNavDirections(R.id.J)
}
