package com.welrora.orca.internal

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/**
 * Pops the back stack up to [destination] (and it too when [inclusive]) before navigating.
 */
data class TransitionPolicy(
    val destination: CoordinatorElement,
    val inclusive: Boolean = false,
    val saveState: Boolean = false,
) {
    val route: String get() = destination.route

    val options: NavOptions
        get() = navOptions {
            popUpTo(route) {
                inclusive = this@TransitionPolicy.inclusive
                saveState = this@TransitionPolicy.saveState
            }
        }
}
