/*
 * Hosts the invites screen and wires it to InvitesViewModel. onCreate collects the view model's
 * one-off flow and passes each item to handleNavigationEvent. FragmentView draws InvitesScreen
 * from stateFlow and sends UI events back through onNewEvent. Back presses become
 * InvitesEvent.BackClick.
 */
package com.pelvonex.referFriend.ui.invites

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class InvitesFragment : Hilt_InvitesFragment() {

    private val viewModel by viewModels<InvitesViewModel>()

    override val featureKey: FeatureKey = FeatureKey.POST_ONBOARDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is read once into a local so the coroutine below captures that instance.
        val viewModel = this.viewModel
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so no navigation is
            // attempted while the fragment is stopped.
            viewModel.flow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect { handleNavigationEvent(it) }
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        val viewModel = this.viewModel
        // Keying on the view model keeps one function reference across recompositions, so
        // InvitesScreen does not see a new onEvent each time.
        val onNewEvent = remember(viewModel) {
            viewModel::onNewEvent
        }
        InvitesScreen(
            state = state,
            onEvent = onNewEvent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses are handed to the view model instead of popping the screen directly
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            viewModel.onNewEvent(InvitesEvent.BackClick)
        }
    }
}
