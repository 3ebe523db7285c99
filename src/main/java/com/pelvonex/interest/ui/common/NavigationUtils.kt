package com.pelvonex.interest.ui.common

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.interest.R

/**
 * Checks whether the first fragment destination on the back stack is nested in the R.id.d graph.
 */
internal fun SuperFragment.isOnRootDestination(): Boolean =
    this.findNavController().currentBackStack.value.map { it.destination }
        .filterIsInstance<FragmentNavigator.Destination>()
        .firstOrNull()?.parent?.id == R.id.d
