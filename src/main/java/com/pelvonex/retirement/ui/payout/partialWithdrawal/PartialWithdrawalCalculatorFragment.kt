/*
 * Runs the partial withdrawal calculator screen. Compose content renders the view model's state
 * and sends user events back to the view model. A second flow from the same view model carries
 * navigation. That flow is collected from onCreate in the fragment's lifecycleScope, so its
 * collection outlives view recreation.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PartialWithdrawalCalculatorFragment : Hilt_PartialWithdrawalCalculatorFragment() {

    private val viewModel: PartialWithdrawalCalculatorViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // Collection pauses while the fragment is below STARTED, and reading value makes the page
        // recompose on each new state.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        PartialWithdrawalCalculatorPage(
            state = state,
            onNewEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation directions emitted by the view model are followed while the fragment is started
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and
            // restarts it on return, so navigation is never attempted while the fragment is
            // stopped.
            viewModel.flow.flowWithLifecycle(
                lifecycle = lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).collect {
                handleNavigationEvent(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With adjust-resize the window shrinks when the soft keyboard opens, which keeps input
        // fields above it.
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }
}
