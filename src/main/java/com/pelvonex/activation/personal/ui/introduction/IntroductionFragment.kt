/*
 * Hosts the introduction screen in a Hilt-injected fragment that renders Compose UI from the view
 * model's state and sends user events back through onNewEvent. In onCreate it starts two
 * collectors, one for navigation directions and one for effects. Both pause when the lifecycle
 * drops below STARTED and resume when it is restarted, so no navigation call runs while the
 * fragment is stopped.
 */
package com.pelvonex.activation.personal.ui.introduction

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
class IntroductionFragment : Hilt_IntroductionFragment() {

    private val viewModel: IntroductionViewModel by viewModels()
    override val featureKey = FeatureKey.ONBOARDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
        lifecycleScope.launch {
            viewModel.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { effect ->
                if (effect == IntroductionEffect.ClearStackToRoot) {
                    // Passing true makes the pop inclusive, so viewIdTwo and every destination
                    // above it are removed, leaving whatever lies below it.
                    findNavController().popBackStack(R.id.viewIdTwo, true)
                }
            }
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        IntroductionScreen(state, viewModel::onNewEvent)
    }
}
