/*
 * Hosts the reward screen as Compose content inside a fragment and connects it to RewardViewModel.
 * The view model's stateFlow drives RewardScreen, and both screen events and system back presses
 * go to onNewEvent. A separate flow of navigation events is collected from onCreate and handed to
 * handleNavigationEvent only while the fragment is at least started.
 */
package com.pelvonex.referFriend.ui.reward

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RewardFragment : Hilt_RewardFragment() {
    override val featureKey = FeatureKey.POST_ONBOARDING
    private val viewModel by viewModels<RewardViewModel>()

    @Composable
    override fun FragmentView() {
        // Collection pauses when the lifecycle drops below started, so the screen recomposes only
        // from state emitted while visible.
        val rewardState by viewModel.stateFlow.collectAsStateWithLifecycle()

        RewardScreen(
            state = rewardState,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation events are only handled while the fragment is at least started
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(
                    lifecycle = lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .collect { navigationEvent ->
                    handleNavigationEvent(navigationEvent)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the callback is removed with the view; back presses become
        // BackClick events for the view model to handle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(RewardEvent.BackClick)
        }
    }
}
