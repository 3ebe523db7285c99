package com.pelvonex.retirement.util

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import com.pelvonex.retirement.R

/**
 * Checks whether the parent graph of the first fragment destination in the back stack is [R.id.d].
 */
fun Fragment.isRetirementDestinationOnTop(): Boolean {
    // The back stack list runs from bottom to top, so this checks the bottom-most fragment
    // destination. An empty stack or a parentless destination gives null, which yields false.
    return findNavController()
        .currentBackStack.value
        .map { it.destination }
        .filterIsInstance<FragmentNavigator.Destination>()
        .firstOrNull()
        ?.parent
        ?.id ==
            R.id.d
}

/**
 * Pops [R.id.d] (inclusive) from the back stack until no back stack entry has that id anymore.
 */
fun Fragment.popAllRetirementDestinations() {
    // Repeats because one inclusive pop removes only the topmost R.id.d entry and those above it,
    // while lower R.id.d entries remain.
    while (
        findNavController()
            .currentBackStack.value
            .map { it.destination.id }
            .contains(R.id.d)
    ) {
        findNavController().popBackStack(R.id.d, true)
    }
}
