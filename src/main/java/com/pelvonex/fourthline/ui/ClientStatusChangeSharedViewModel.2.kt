package com.pelvonex.fourthline.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun SuperFragment.handleClientStatusChangesDirections(
    directionsFlow: Flow<NavDirections>,
    youAreSetScreenId: Int,
    youAreNotSetScreenId: Int,
) {
    val minimumLifecyclesState = Lifecycle.State.STARTED

    lifecycleScope.launch {
        // Collection stops below STARTED and restarts on return, so no navigation runs while the
        // fragment is stopped.
        directionsFlow.flowWithLifecycle(lifecycle, minimumLifecyclesState)
            .collect {
                processNavigation(
                    navigation = it,
                    navOptions = navOptions {
                        // Inclusive pop also removes the you-are-set screen, so Back cannot return
                        // to it.
                        popUpTo(youAreSetScreenId) {
                            inclusive = true
                        }
                    },
                    youAreNotSetScreenId
                )
            }
    }
}
