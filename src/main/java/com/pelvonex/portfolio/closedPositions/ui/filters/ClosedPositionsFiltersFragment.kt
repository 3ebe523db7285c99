/*
 * Hosts the closed-positions filter screen, choosing its view model from the myTradesOnly
 * navigation argument. The Compose view renders that view model's state and sends each user
 * action, system back press and resume to it as a ClosedPositionsFiltersEvent. Directions emitted
 * on the view model's flow come back to handleNavigationEvent while the fragment is started.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClosedPositionsFiltersFragment : Hilt_ClosedPositionsFiltersFragment() {

    private val args: ClosedPositionsFiltersFragmentArgs by navArgs()
    /**
     * Resolved on first access and cached by lazy. Both types are used through the
     * BaseClosedPositionsFiltersViewModel API, so no other code here checks which one was picked.
     */
    private val viewModel: BaseClosedPositionsFiltersViewModel by lazy {
        if (args.myTradesOnly) {
            viewModels<MyTradesClosedPositionsFiltersViewModel>().value
        } else {
            viewModels<ClosedPositionsFiltersViewModel>().value
        }
    }

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    @Composable
    override fun FragmentView() {
        // While the lifecycle is below STARTED, collection stops and the last collected state
        // stays on screen.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        ClosedPositionsFiltersScreen(
            state = state,
            isReadOnly = args.myTradesOnly,
            onBackClick = { viewModel.onNewEvent(ClosedPositionsFiltersEvent.OnBackClick) },
            onApplyClick = { viewModel.onNewEvent(ClosedPositionsFiltersEvent.OnApplyClick) },
            onResetClick = { viewModel.onNewEvent(ClosedPositionsFiltersEvent.OnReset) },
            onDateChanged = { viewModel.onNewEvent(ClosedPositionsFiltersEvent.OnDateRangeOptionChanged(it)) },
            onGoToInstruments = { viewModel.onNewEvent(ClosedPositionsFiltersEvent.OnGoToInstruments) },
            onDateInputClicked = { viewModel.onNewEvent(ClosedPositionsFiltersEvent.OnDateInputClicked) },
            onGoToSources = { viewModel.onNewEvent(ClosedPositionsFiltersEvent.OnGoToSources) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Started once per fragment in onCreate; flowWithLifecycle suspends collection below
            // STARTED, so no navigation is handled while the fragment is stopped.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from another screen tracks this one again.
        viewModel.onNewEvent(ClosedPositionsFiltersEvent.OnTrackScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner, so the callback is removed with the view; system back goes
        // through the same OnBackClick event as the screen's back action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onNewEvent(ClosedPositionsFiltersEvent.OnBackClick) }
    }
}
