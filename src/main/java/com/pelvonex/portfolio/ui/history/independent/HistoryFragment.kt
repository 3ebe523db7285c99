/*
 * Shows a history screen with two lists, closed positions and cash operations, and passes the
 * user's actions to the view model that owns each list. On every recomposition, FragmentView reads
 * each list's state, pairs it with that list's paging source and callbacks, and hands both bundles
 * to HistoryIndependentScreen. Page switches and back presses go to HistoryViewModel instead.
 * Navigation events arrive from all three view models, and each one goes to handleNavigationEvent.
 * The two list flows are collected from onCreate, while the history events are observed from
 * onViewCreated.
 */
package com.pelvonex.portfolio.ui.history.independent

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.portfolio.cashOperations.ICashOperationsViewModel
import com.pelvonex.portfolio.cashOperations.cashOperationsViewModel
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsEvent
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsState
import com.pelvonex.portfolio.closedPositions.ui.IClosedPositionsViewModel
import com.pelvonex.portfolio.closedPositions.ui.closedPositionsViewModel
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsData
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsEvent
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsState
import com.pelvonex.portfolio.ui.history.HistoryEvent
import com.pelvonex.portfolio.ui.history.HistoryViewModel
import com.pelvonex.portfolio.ui.history.model.HistoryPage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONE_APP
    override fun shouldHideRootContainers(): Boolean = true
    /**
     * Both list view models are requested with isMyTradesOnly set to false, and each gets its own
     * event type and callbacks.
     */
    private val closedPositionsViewModel: IClosedPositionsViewModel by closedPositionsViewModel(isMyTradesOnly = false)
    private val cashOperationsViewModel: ICashOperationsViewModel by cashOperationsViewModel(isMyTradesOnly = false)
    private val historyViewModel: HistoryViewModel by viewModels<HistoryViewModel>()

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle gathers states only while the lifecycle is at least STARTED.
        // Each new state recomposes this function, which rebuilds both data bundles with fresh
        // lambdas.
        val closedPositions: ClosedPositionsState by closedPositionsViewModel.stateFlow.collectAsStateWithLifecycle()
        val cashOperations: CashOperationsState by cashOperationsViewModel.stateFlow.collectAsStateWithLifecycle()

        // A page change is wrapped in OnHistoryPageChange and sent to the history view model. This
        // screen keeps no page state of its own.
        val onPageChanged: (HistoryPage) -> Unit = { page -> historyViewModel.handleEvent(HistoryEvent.OnHistoryPageChange(page)) }

        HistoryIndependentScreen(
            onPageChanged = onPageChanged,
            closedPositionsData = ClosedPositionsData(
                state = closedPositions,
                pagination = closedPositionsViewModel.observeUpdates(),
                onGoToFilter = { closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnGoToFilter) },
                onGoToDetails = { closedPosition -> closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnGoToDetails(closedPosition)) },
                onRefresh = { closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnRefresh) },
            ),
            cashOperationsData = CashOperationsData(
                state = cashOperations,
                pagination = cashOperationsViewModel.pagingData,
                onGoToFilter = { cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnGoToFilter) },
                onGoToDetails = { cashOperation -> cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnGoToDetails(cashOperation)) },
                onRefresh = { cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnRefresh) },
            ),
            onBackClicked = { historyViewModel.handleEvent(HistoryEvent.OnBackClicked) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collection is tied to the fragment lifecycle, not the view lifecycle, so it is set
        // up once per fragment instance. It pauses below STARTED, resumes when the fragment
        // restarts, and ends when lifecycleScope is cancelled on destroy.
        closedPositionsViewModel.flow.flowWithLifecycle(
            lifecycle = lifecycle,
            minActiveState = Lifecycle.State.STARTED,
        ).onEach { navigationEvent ->
            handleNavigationEvent(navigationEvent)
        }.launchIn(lifecycleScope)

        // The cash-operations flow uses the same pattern and the same handler, so navigation from
        // either list is handled in one place.
        cashOperationsViewModel.flow.flowWithLifecycle(
            lifecycle = lifecycle,
            minActiveState = Lifecycle.State.STARTED,
        ).onEach { navigationEvent ->
            handleNavigationEvent(navigationEvent)
        }.launchIn(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. A recreated view therefore registers exactly one fresh observer rather than
        // stacking them.
        historyViewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
    }
}
