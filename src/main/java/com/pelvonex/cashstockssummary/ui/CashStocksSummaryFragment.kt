/*
 * Hosts the summary screen in a Hilt-injected fragment. The Compose view renders the view model's
 * state flow and wraps each screen callback in a CashStocksSummaryEvent passed to onEvent.
 * onCreate separately collects the view model's flow and passes each item to
 * handleNavigationEvent.
 */
package com.pelvonex.cashstockssummary.ui

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelvonex.cashstockssummary.ui.screen.CashStocksSummaryScreen
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
public class CashStocksSummaryFragment : Hilt_CashStocksSummaryFragment() {
    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    /**
     * viewModels() scopes the instance to this fragment, so it outlives configuration changes.
     */
    private val viewModel: CashStocksSummaryViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // Collection pauses below STARTED, and each new state recomposes the screen.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        CashStocksSummaryScreen(
            state = state,
            onBackClick = { viewModel.onEvent(CashStocksSummaryEvent.OnBackClicked) },
            onErrorActionClick = { viewModel.onEvent(CashStocksSummaryEvent.OnErrorActionClick(it)) },
            onAccountExpandClick = { viewModel.onEvent(CashStocksSummaryEvent.OnAccountExpandClick(it)) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation directions are only handled while the fragment is at least started
        lifecycleScope.launch {
            // Starting this in onCreate gives one collector per fragment instance;
            // flowWithLifecycle cancels and restarts it as the lifecycle crosses STARTED.
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }
}
