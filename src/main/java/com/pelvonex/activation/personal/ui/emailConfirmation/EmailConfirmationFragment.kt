/*
 * Hosts the email-confirmation Compose screen in a Hilt-injected fragment, which renders the view
 * model's state and passes UI events back to it. In onCreate, two coroutines collect the view
 * model's navigation flow and its effect flow, but only while the fragment is at least STARTED.
 * The ClearStackToRoot effect pops the back stack.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
class EmailConfirmationFragment : Hilt_EmailConfirmationFragment() {
    override val featureKey: FeatureKey = FeatureKey.ONBOARDING
    private val viewModel : EmailConfirmationViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        val state: EmailConfirmationState by viewModel.stateFlow.collectAsStateWithLifecycle()
        EmailConfirmationScreen(state, viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and restarts
        // it on return, so no navigation runs while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                    handleNavigationEvent(it)
                }
        }

        lifecycleScope.launch {
            viewModel.effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                    when (it) {
                        // Passing inclusive = true removes the emailConfirmationFragment
                        // destination itself, along with everything above it.
                        EmailConfirmationEffect.ClearStackToRoot -> findNavController().popBackStack(
                            R.id.emailConfirmationFragment,
                            true
                        )
                    }
                }
        }
    }
}
