/*
 * Hosts the cash operation details screen in a Compose-based fragment wired by Hilt. The view
 * model's state flow is drawn by CashOperationDetailsScreen, and back presses are sent to the view
 * model as events. The view model's separate flow of navigation directions is collected in
 * onCreate and passed to handleNavigationEvent. Each resume sends OnTrackScreen, so returning to
 * the screen is reported again.
 */
package com.pelvonex.portfolio.cashOperations.ui.details

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashOperationDetailsFragment : Hilt_CashOperationDetailsFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    private val viewModel: CashOperationDetailsViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle pauses collection while the fragment is below started, so
        // the screen redraws only while it is visible.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        CashOperationDetailsScreen(
            state = state,
            onBackClick = { viewModel.onNewEvent(CashOperationDetailsEvent.OnBackClick) },
            modifier = Modifier.fillMaxSize()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation requests are followed only while the fragment is at least started
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onNewEvent(CashOperationDetailsEvent.OnTrackScreen)
    }
}
