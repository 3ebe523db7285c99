package com.pelvonex.architecture.ui.fragment.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The id of each destination the fragment's nav controller reaches, from its current one on, for
 * as long as the flow is collected.
 */
val Fragment.navigatedFlow: Flow<Int>
    get() = callbackFlow {
        val navController = findNavController()
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            trySend(destination.id)
        }
        navController.addOnDestinationChangedListener(listener)
        awaitClose { navController.removeOnDestinationChangedListener(listener) }
    }
