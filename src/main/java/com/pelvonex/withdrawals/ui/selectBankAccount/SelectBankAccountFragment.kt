/*
 * Shows the bank-account selection screen in Compose. The view model's stateFlow feeds
 * SelectBankAccountPage, and page events go back through onNewEvent. A second view-model flow is
 * passed item by item to handleNavigationEvent.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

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
class SelectBankAccountFragment : Hilt_SelectBankAccountFragment() {

    override val featureKey: FeatureKey
        get() = FeatureKey.WITHDRAWALS

    private val viewModel by viewModels<SelectBankAccountViewModel>()

    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the page.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        SelectBankAccountPage(
            state = state,
            onNewEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle cancels collection below STARTED and restarts it each time the
        // fragment returns to STARTED, so navigation items are only handled while the fragment is
        // visible.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }

        }
    }
}
