package com.pelvonex.navigationBar.ui

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

/**
 * Makes the given graph the start destination of the activity's navigation host, so that back
 * from the main screens leaves the app instead of returning to the start screens. The current
 * back stack is kept.
 */
fun FragmentManager.updateStartDestinationGraph(graphId: Int) {
    val navHost = fragments.firstOrNull { it is NavHostFragment } as? NavHostFragment ?: return
    navHost.navController.graph.setStartDestination(graphId)
}
