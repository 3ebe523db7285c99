/*
 * Shows the closed-positions instrument filter screen in a fragment. The myTradesOnly navigation
 * flag picks which of two view models backs it. The Compose view renders that view model's state
 * and forwards each user action as an event, while onCreate passes the view model's navigation
 * directions to handleNavigationEvent.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters.instruments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class ClosedPositionsInstrumentFiltersFragment : Hilt_ClosedPositionsInstrumentFiltersFragment() {
    private val args: ClosedPositionsInstrumentFiltersFragmentArgs by navArgs()

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    // The view model variant depends on the navigation arguments
    private val viewModel: BaseClosedPositionsInstrumentFiltersViewModel by lazy {
        if (args.myTradesOnly) {
            viewModels<MyTradesClosedPositionsInstrumentFiltersViewModel>().value
        } else {
            viewModels<ClosedPositionsInstrumentFiltersViewModel>().value
        }
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below STARTED, and each new state value
        // recomposes the screen.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()

        ClosedPositionsInstrumentFiltersScreen(
            state = state.value,
            onBackClick = { viewModel.onNewEvent(ClosedPositionsInstrumentFiltersEvent.OnBackClick) },
            onSelectAll = { viewModel.onNewEvent(ClosedPositionsInstrumentFiltersEvent.OnSelectAllClick) },
            onApply = { viewModel.onNewEvent(ClosedPositionsInstrumentFiltersEvent.OnApplyClick) },
            onSearch = { query -> viewModel.onNewEvent(ClosedPositionsInstrumentFiltersEvent.OnSearch(query)) },
            onChecked = { id -> viewModel.onNewEvent(ClosedPositionsInstrumentFiltersEvent.OnChecked(id)) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collecting only while STARTED keeps navigation from running while the fragment is in the
        // background; lifecycleScope cancels the collection on destroy.
        viewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { direction ->
                handleNavigationEvent(direction)
            }
            .launchIn(lifecycleScope)
    }
}
