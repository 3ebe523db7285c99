/*
 * Hosts the withdrawal calculator as a Compose page inside a Hilt-injected fragment. The page
 * renders the view model's state flow and forwards each user event to the view model. A separate
 * flow of navigation values is collected from onCreate and handed to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawalCalculatorFragment : Hilt_WithdrawalCalculatorFragment() {

    private val viewModel: WithdrawalCalculatorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in onCreate, so this collector belongs to the fragment's lifecycle rather than
        // the view's, and survives view recreation on the back stack.
        lifecycleScope.launch {
            // flowWithLifecycle cancels upstream collection whenever the fragment drops below
            // STARTED and restarts it on return, so navigation is not handled while the fragment
            // is stopped.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { navDirection ->
                handleNavigationEvent(navDirection)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens instead of panning.
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    @Composable
    override fun FragmentView() {
        // Each new state emission triggers recomposition, and collection pauses below STARTED.
        val calculatorState by viewModel.stateFlow.collectAsStateWithLifecycle()

        WithdrawalCalculatorPage(
            state = calculatorState,
            onNewEvent = viewModel::onNewEvent
        )
    }

}
