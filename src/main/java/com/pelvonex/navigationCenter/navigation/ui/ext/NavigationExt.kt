package com.pelvonex.navigationCenter.navigation.ui.ext

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * With one entry or none nothing is popped, and index 1 is read only after the size check.
 */
fun NavController.popUpToSecondEntry(){
    with(this.E()) {
        val backstack = value as List<NavBackStackEntry>
        if (backstack.size > 1){
            // inclusive = true removes the target entry at index 1 as well, not just the entries
            // above it.
            popBackStack(backstack[1].e().v(),
                inclusive = true)
        }
    }
}
