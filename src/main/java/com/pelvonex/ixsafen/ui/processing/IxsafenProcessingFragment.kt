/*
 * Hosts the processing screen. The view model's state is rendered through Compose, UI events are
 * passed back to the view model, navigation events are followed while the fragment is started, and
 * the screen view is tracked on each resume.
 */
package com.pelvonex.ixsafen.ui.processing

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IxsafenProcessingFragment : Hilt_IxsafenProcessingFragment() {
    @Inject
    lateinit var ixsafenAnalytics: IIxsafenAnalytics

    override val featureKey = FeatureKey.ONBOARDING
    /**
     * The view model is scoped to this fragment, so its state survives configuration changes.
     */
    private val viewModel by viewModels<IxsafenProcessingViewModel>()

    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        IxsafenSummaryScreen(state) {
            viewModel.onNewEvent(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigates to each destination the view model emits while the fragment is started.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen tracks it again.
        ixsafenAnalytics.trackProcessingScreen()
    }
}
