/*
 * Hosts the phone number screen in a Hilt-injected fragment. Compose draws the view model's state
 * and passes user events back to it. Two coroutines started in onCreate collect the view model's
 * navigation and effect flows while the fragment is at least STARTED. A ClearStackToRoot effect
 * clears the back stack.
 */
package com.pelvonex.activation.personal.ui.phoneNumber

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelvonex.activation.R
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PhoneNumberFragment : Hilt_PhoneNumberFragment() {

    override val featureKey = FeatureKey.ONBOARDING

    private val viewModel: PhoneNumberViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        PhoneNumberScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navigationFlow = viewModel.flow
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts when the fragment comes back, so
            // navigation events are not handled while it is stopped.
            navigationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { this@PhoneNumberFragment.handleNavigationEvent(it) }
        }
        val effectFlow = viewModel.effectFlow
        lifecycleScope.launch {
            effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { effect ->
                if (effect == PhoneNumberEffect.ClearStackToRoot) {
                    // Passing true also removes rootDestination itself, not only the destinations
                    // above it.
                    findNavController().popBackStack(R.id.rootDestination, true)
                }
            }
        }
    }
}
