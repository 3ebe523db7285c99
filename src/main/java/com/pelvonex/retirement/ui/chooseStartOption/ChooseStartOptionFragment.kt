/*
 * Hosts the start-option screen as a Hilt fragment that draws a Compose page and carries out
 * navigation. The page reads the view model's state, collected with lifecycle awareness, and sends
 * each user event back through onNewEvent. Separately, onCreate launches one coroutine that
 * collects the view model's directions and passes each one to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.chooseStartOption

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ChooseStartOptionFragment : Hilt_ChooseStartOptionFragment() {
    override val featureKey: FeatureKey = FeatureKey.RETIREMENT
    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and kept across
     * configuration changes.
     */
    private val viewModel by viewModels<ChooseStartOptionViewModel>()

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        ChooseStartOptionPage(state = state, onNewEvent = viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigate to every destination emitted by the view model while the fragment is started
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and
            // restarts it when it is started again, so no navigation is attempted while stopped.
            viewModel.flow.flowWithLifecycle(
                lifecycle = lifecycle,
                minActiveState = Lifecycle.State.STARTED,
            ).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }
}
