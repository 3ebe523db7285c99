package com.pelvonex.architecture.ui.fragment.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Reports to [onResult], on every destination change of this fragment's nav controller, whether
 * the destination [resultDestinationId] is gone from the screen (true) or is being shown (false).
 * The listener lives as long as the fragment.
 */
fun Fragment.observeNavigationResult(resultDestinationId: Int, onResult: (Boolean) -> Unit) {
    val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
        onResult(destination.id != resultDestinationId)
    }
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            findNavController().addOnDestinationChangedListener(listener)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            findNavController().removeOnDestinationChangedListener(listener)
        }
    })
}
