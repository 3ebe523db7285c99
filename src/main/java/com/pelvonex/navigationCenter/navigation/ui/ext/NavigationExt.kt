package com.pelvonex.navigationCenter.navigation.ui.ext

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * With one entry or none nothing is popped, and index 1 is read only after the size check.
 */
fun NavController.popUpToSecondEntry(){
    with(this.currentBackStack) {
        val backstack = value as List<NavBackStackEntry>
        if (backstack.size > 1){
            // inclusive = true removes the target entry at index 1 as well, not just the entries
            // above it.
            popBackStack(backstack[1].destination.id,
                inclusive = true)
        }
    }
}

/**
 * Pops every entry above the first real destination, so back cannot return to the screens that
 * were opened after it.
 */
fun NavController.clearBackStack() {
    currentBackStack.value.firstOrNull { it.destination !is NavGraph }?.let {
        popBackStack(it.destination.id, false)
    }
}
