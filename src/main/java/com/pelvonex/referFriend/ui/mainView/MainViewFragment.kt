/*
 * Hosts a Compose screen in a Hilt-injected fragment, drawing it from the view model's state and
 * sending UI events back through onNewEvent. Navigation and effect flows are collected from
 * onCreate, and system back presses are routed into the same event handler as a BackClick.
 */
package com.pelvonex.referFriend.ui.mainView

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
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainViewFragment : Hilt_MainViewFragment() {

    override val featureKey = FeatureKey.POST_ONBOARDING
    private val viewModel: MainViewViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // Recomposes on each stateFlow emission, and collection pauses while the lifecycle is
        // below STARTED.
        val viewState by viewModel.stateFlow.collectAsStateWithLifecycle()
        MainViewScreen(viewModel::onNewEvent, viewState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observe navigation and effect flows while the fragment is started
        with(viewModel) {
            // Two launches are needed because collect suspends until its flow ends, so a second
            // collect in the same coroutine would never start.
            lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return, so handlers never run
                // while the fragment is stopped.
                flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                    handleNavigationEvent(it)
                }
            }
            lifecycleScope.launch {
                effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                    handleEffect(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner removes the callback when the view is destroyed, so view
        // recreation does not stack duplicate back handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(MainViewEvent.BackClick)
        }
    }

}
