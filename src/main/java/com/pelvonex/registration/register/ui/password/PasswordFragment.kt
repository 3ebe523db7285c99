/*
 * Hosts the password step as a Compose screen. The screen renders the view model's state and
 * passes each user event back to it. The fragment carries out the navigation directions the view
 * model emits.
 */
package com.pelvonex.registration.register.ui.password

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PasswordFragment : Hilt_PasswordFragment() {

    private val viewModel: PasswordViewModel by viewModels()
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigate to each destination the view model emits while the fragment is started
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    @Composable
    override fun FragmentView() {
        // Recomposes on each new state, and collection pauses while the lifecycle is below
        // STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        PasswordScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }
}
