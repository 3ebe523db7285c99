/*
 * Hosts the bank deposit screen as a Hilt-injected fragment. The Compose view renders the view
 * model's state and passes each user event back through onNewEvent. A coroutine started in
 * onCreate collects navigation directions from the view model's flow and hands each one to
 * handleNavigationEvent.
 */
package com.pelvonex.payments.ui.bankDeposit

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BankDepositFragment : Hilt_BankDepositFragment() {
    private val viewModel by viewModels<BankDepositViewModel>()
    override val featureKey = FeatureKey.WITHDRAWALS

    @Composable
    override fun FragmentView() {
        // Recomposes on each new state, and collection pauses while the lifecycle is below
        // STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        BankDepositPage(
            state = state,
            onNewEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigates to each direction emitted by the view model while the fragment is started.
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the fragment stops and resubscribes when
            // it starts again, so no navigation runs while it is stopped. Because the coroutine is
            // launched once in onCreate, there is a single collector for the fragment's lifetime.
            viewModel.flow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).collect { directions -> handleNavigationEvent(directions) }
        }
    }
}
