/*
 * Shows the closed position details screen from the view model's state, sends back clicks to the
 * view model as events, navigates to destinations from its flow and reports a screen-tracking
 * event on resume.
 */
package com.pelvonex.portfolio.closedPositions.ui.details

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClosedPositionDetailsFragment : Hilt_ClosedPositionDetailsFragment() {

    private val viewModel: ClosedPositionDetailsViewModel by viewModels()


    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below started, so the screen recomposes with
        // the latest state only while the fragment is started.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        ClosedPositionDetailsScreen(
            state = state,
            onBackClick = { viewModel.onNewEvent(ClosedPositionDetailsEvent.OnBackClick) },
            modifier = Modifier.fillMaxSize(),
        )
    }

    override val featureKey: FeatureKey
        get() = FeatureKey.ONE_APP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigates to each destination emitted while the fragment is at least started.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the tracking event is sent each time the screen comes back
        // to the foreground, not just once.
        viewModel.onNewEvent(ClosedPositionDetailsEvent.OnTrackScreen)
    }
}
