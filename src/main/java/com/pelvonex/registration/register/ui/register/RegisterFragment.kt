/*
 * Hosts the register screen. It renders the view model's state through Compose and sends screen
 * events back to it. In onCreate, two collectors read the view model's event and effect flows only
 * while the fragment is at least started. A synchronization effect launches an activity through
 * the injected starter.
 */
package com.pelvonex.registration.register.ui.register

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    @Inject
    lateinit var singleRootActivityStarter: ISingleRootActivityStarter

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    private val viewModel: RegisterViewModel by viewModels()



    @Composable
    override fun FragmentView() {
        // Recomposes on each new state and stops collecting while the lifecycle is below started.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        RegisterScreen(state = state, onEvent = viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { event ->
                handleNavigationEvent(event)
            }
        }

        // Kept in a separate coroutine because a collect suspends until its flow completes, so
        // sharing one coroutine would delay this collector.
        lifecycleScope.launch {
            viewModel.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { effect ->
                handleEffect(effect)
            }
        }
    }

    private fun handleEffect(effect: RegisterEffect) {
        // The when is exhaustive over the sealed interface, so a new effect type needs a branch
        // here.
        when (effect) {
            RegisterEffect.GoToSynchronization -> {
                singleRootActivityStarter.startActivity()
            }
        }
    }
}
