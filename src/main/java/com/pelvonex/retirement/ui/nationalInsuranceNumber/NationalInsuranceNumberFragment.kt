/*
 * Hosts the retirement national insurance number screen. The view model's state flow drives a
 * Compose page, and the page sends user events back to the view model. A separate event flow is
 * collected from onCreate and each event is passed to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NationalInsuranceNumberFragment : Hilt_NationalInsuranceNumberFragment() {
    private val viewModel: NationalInsuranceNumberViewModel by viewModels()
    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation events are handled only while the fragment is at least started
        lifecycleScope.launch {
            // Launched from onCreate, so one collector lives for the whole fragment.
            // flowWithLifecycle cancels upstream collection below STARTED and collects again when
            // the lifecycle returns to STARTED.
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    @Composable
    override fun FragmentView() {
        // The page recomposes with each new state, and collection pauses while the lifecycle is
        // below STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        NationalInsuranceNumberPage(state = state, onNewEvent = viewModel::onNewEvent)

    }
}
