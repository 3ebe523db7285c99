package com.pelvonex.architecture.ui.utils.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.pelvonex.navigationCenter.R

/**
 * indexOfLast gives -1 when nothing matches, so that case returns false, as do indices 0 and 1.
 */
fun Fragment.isOnNestedDestination(): Boolean {
    val activeStackEntries = findNavController().currentBackStack.value
    val startDestinationStackIndex = activeStackEntries.indexOfLast { it.destination.id == R.id.M }
    // The last matching entry has to lie above the two bottom entries of the back stack
    return (startDestinationStackIndex > 1)
}

/**
 * True if any back stack entry is a NavGraph with id L or s.
 */
fun Fragment.isNavGraphInBackStack(): Boolean =
    findNavController().currentBackStack.value.any { navBackStackEntry ->
        navBackStackEntry.destination is NavGraph && (navBackStackEntry.destination
            .id == R.id.L || navBackStackEntry.destination.id == R.id.s)
    }
