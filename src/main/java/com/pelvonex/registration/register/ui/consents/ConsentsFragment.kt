/*
 * Hosts the consents screen. Compose renders the view model's state and sends each user event back
 * through onNewEvent. A coroutine started in onCreate collects the view model's flow and passes
 * each item to handleNavigationEvent.
 */
package com.pelvonex.registration.register.ui.consents

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ConsentsFragment : Hilt_ConsentsFragment() {
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING
    private val viewModel: ConsentsViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // State collection pauses while the fragment is below started, so the screen keeps showing
        // the last state it received.
        val state: ConsentsState by viewModel.stateFlow.collectAsStateWithLifecycle()
        ConsentsScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }

    /** Observes navigation events from the view model while the fragment is at least started. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle stops collecting when the fragment falls below started and starts
        // again when it returns, so navigation is not handled while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }
    }
}
