/*
 * Shows the hard synchronization flow in Compose and passes navigation and side effects from its
 * view model on to the fragment. The composable reads the view model's state and shows either a
 * connection error screen, a generic error screen with an error code, or the main screen. Every
 * screen sends user events back through onNewEvent. In onCreate, two coroutines collect the
 * navigation flow and the effect flow, each only while the fragment is at least STARTED.
 */
package com.pelvonex.synchronization.hard.ui

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navOptions
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.action
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class HardSynchronizationFragment : Hilt_HardSynchronizationFragment() {
    override val featureKey: FeatureKey = FeatureKey.CORE

    /**
     * The view model is scoped to this fragment by viewModels, so its state survives configuration
     * changes.
     */
    private val viewModel by viewModels<HardSynchronizationViewModel>()

    @Composable
    override fun FragmentView() {
        // Collection stops while the lifecycle is below STARTED, so the screen recomposes only
        // from emissions received while the fragment is visible.
        val synchronizationState by viewModel.stateFlow.collectAsStateWithLifecycle()

        if (synchronizationState is HardSynchronizationState.Error) {
            with(synchronizationState as? HardSynchronizationState.Error?) {
                if (this == null) {
                    HardSynchronizationErrorScreen(onEvent = viewModel::onNewEvent, details = null)
                } else {
                    // Error types not matched below fall to the empty branch, which draws nothing.
                    when (this.errorType) {
                        HardSynchronizationErrorType.INTERNET -> {
                            HardSynchronizationConnectionErrorScreen(
                                onEvent = viewModel::onNewEvent,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }

                        HardSynchronizationErrorType.HARD_SYNCHRONIZATION -> {
                            HardSynchronizationErrorScreen(
                                onEvent = viewModel::onNewEvent,
                                details = this.errorCode,
                            )
                        }

                        else -> {}
                    }
                }
            }
        } else {
            // Every state that is not an Error, loading or success alike, goes to the same screen,
            // which picks its own content.
            HardSynchronizationScreen(state = synchronizationState, onEvent = viewModel::onNewEvent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Navigate away and drop the synchronization destination from the back stack
                    handleNavigationEvent(
                        directions = it,
                        navOptions = navOptions {
                            // With inclusive set, the destination named by action.actionId is
                            // popped along with everything above it.
                            popUpTo(action.actionId) {
                                inclusive = true
                            }
                        }
                    )
                }
        }

        // Effects go back to the view model's handleEffect rather than being handled here.
        lifecycleScope.launch {
            viewModel.effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { viewModel.handleEffect(it) }
        }
    }
}
