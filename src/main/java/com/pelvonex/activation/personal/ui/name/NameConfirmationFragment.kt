/*
 * Shows the name confirmation screen, drawing its Compose UI from the view model's state and
 * sending user events back to the view model. In onCreate, two coroutines collect the view model's
 * flows only while the fragment is at least STARTED. One passes each item to handleNavigationEvent
 * and the other reacts to effects.
 */
package com.pelvonex.activation.personal.ui.name

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.pelvonex.activation.R
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NameConfirmationFragment : Hilt_NameConfirmationFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING
    private val viewModel by viewModels<NameConfirmationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops when the fragment falls below STARTED and restarts when it returns.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }

        lifecycleScope.launch {
            viewModel.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    NameConfirmationEffect.NavigateToHome -> {
                        // Passing true also removes the activation graph itself, leaving whatever
                        // destination was below it.
                        findNavController().popBackStack(R.id.activationNavGraph, true)
                    }
                }
            }
        }
    }

    @Composable
    override fun FragmentView() {
        NameConfirmationScreen(
            state = viewModel.stateFlow.collectAsStateWithLifecycle().value,
            onEvent = viewModel::onNewEvent
        )
    }
}
