/*
 * A lazy theme colour and back handling for SuperFragment; at the root of navigation, back
 * handling backgrounds or finishes the activity instead of popping.
 */
package com.pelvonex.architecture.ui.fragment.xml.superFragment

import android.os.Build
import androidx.annotation.AttrRes
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.pelvonex.xui.extensions.resolveThemeAttr

internal fun SuperFragment.bindColor(@AttrRes colorRes: Int) = lazy {
    context?.resolveThemeAttr(colorRes)
}

internal fun SuperFragment.handleBackPress() {
    val navController = findNavController()
    val backQueue = navController.currentBackStack.value
    // Graph entries don't count: a stack of graph and home counts 1, so the activity is left,
    // while graph, home and detail counts 2, so it pops.
    if (backQueue.filter { it.destination !is NavGraph }.size <= 1) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requireActivity().moveTaskToBack(true)
        } else {
            requireActivity().finish()
        }
    } else {
        navController.popBackStack()
    }
}
