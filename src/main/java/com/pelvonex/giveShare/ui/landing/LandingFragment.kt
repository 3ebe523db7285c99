/*
 * Hosts the landing screen in a Hilt-injected fragment whose Compose view renders the view model's
 * state and sends user events back through onNewEvent. On creation it starts two lifecycle-bound
 * collectors: one passes navigation emissions to handleNavigationEvent, the other hands each
 * effect back to the view model's handleEffect.
 */
package com.pelvonex.giveShare.ui.landing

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
class LandingFragment : Hilt_LandingFragment() {
    override val featureKey: FeatureKey = FeatureKey.CUSTOMER_ENGAGEMENT

    private val viewModel: LandingViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // Collection follows the lifecycle, so new states reach the composition only while the
        // fragment is active.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        LandingScreen(state, viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy view model once here creates it if needed, and both collectors then
        // share that instance.
        val model = viewModel
        // Both flows are collected only while the fragment is at least started
        lifecycleScope.launch {
            model.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { handleNavigationEvent(it) }
        }
        lifecycleScope.launch {
            model.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                model.handleEffect(it)
            }
        }
    }
}
