/*
 * Connects a view model to a Compose screen that filters closed positions by source. The screen
 * draws the view model's state, and each gesture becomes a ClosedPositionsSourceFiltersEvent sent
 * through onNewEvent. A separate flow of navigation events is handled by the fragment.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.sources

import android.os.Bundle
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
class ClosedPositionsSourceFiltersFragment : Hilt_ClosedPositionsSourceFiltersFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    private val viewModel: ClosedPositionsSourceFiltersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts once in onCreate, so one coroutine lasts as long as the fragment.
        // flowWithLifecycle stops collecting below STARTED, so navigation events are not handled
        // while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle recomposes the screen on each new state and pauses
        // collection below STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        ClosedPositionsSourceFiltersScreen(
            state = state,
            onBackClick = { viewModel.onNewEvent(ClosedPositionsSourceFiltersEvent.OnBackClick) },
            onSelectAll = { viewModel.onNewEvent(ClosedPositionsSourceFiltersEvent.OnSelectAllClick) },
            onApply = { viewModel.onNewEvent(ClosedPositionsSourceFiltersEvent.OnApplyClick) },
            onSearch = { viewModel.onNewEvent(ClosedPositionsSourceFiltersEvent.OnSearch(it)) },
            onChecked = { viewModel.onNewEvent(ClosedPositionsSourceFiltersEvent.OnChecked(it)) }
        )
    }
}
