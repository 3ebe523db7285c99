/*
 * Connects ConfigurationViewModel to a Compose-rendered fragment. Screen state and navigation
 * travel on separate flows. The state flow is rendered by ConfigurationScreen, whose events go
 * back to the view model. The navigation flow is consumed in onCreate.
 */
package com.pelvonex.onboarding.ui.configuration

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfigurationFragment : Hilt_ConfigurationFragment() {
    private val viewModel: ConfigurationViewModel by viewModels()

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigate for each destination emitted while the fragment is at least started
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts on return, so
            // handleNavigationEvent is never called while the fragment is stopped.
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    @Composable
    override fun FragmentView() {
        // Reading state.value inside the composable makes FragmentView recompose on each new
        // state, and collection pauses while the fragment is below STARTED.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        ConfigurationScreen(
            onNewEvent = { event -> viewModel.onNewEvent(event) },
            state = state.value
        )
    }
}
