/*
 * Hosts the FAQ screen: FragmentView draws FaqScreen from the view model's state and sends each
 * screen event back to viewModel.onNewEvent. Two flows are collected in onCreate, and each is
 * gated to the STARTED state. Every destination from viewModel.flow is passed first to
 * handleNavigationEvent and then to handleIntercomManagerNavigationEvent. Effects are handed
 * straight back to the view model.
 */
package com.pelvonex.giveShare.ui.faq

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.intercom.IIntercomManagerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment(), IIntercomManagerView {

    private val viewModel: FaqViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation and effects are only collected while the fragment is at least started.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { destination ->
                handleNavigationEvent(destination)
                handleIntercomManagerNavigationEvent(destination)
            }
        }

        lifecycleScope.launch {
            // The fragment does not act on an effect itself; it only limits when the view model's
            // handleEffect runs.
            viewModel.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { effect ->
                viewModel.handleEffect(effect)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Intercom observation starts once the view exists, which is after the onCreate collectors
        // are launched.
        observeIntercomManagerViewModel()
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses below STARTED, the same limit the onCreate collectors use.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        FaqScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }
}
