/*
 * Hosts a Compose screen that combines five view models (my trades, open positions, pending
 * orders, closed positions and cash operations) into one MyTradesWithHistoryScreen. Navigation
 * output from every model goes to handleNavigationEvent: three flows are collected from onCreate,
 * and two LiveData streams are observed from onViewCreated. FragmentView reads each model's state
 * and bundles it with callbacks that send events back to the model that owns it. The screen then
 * receives these bundles. The open-positions model is scoped to the activity, so onDestroy clears
 * its selection before the fragment goes away.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.portfolio.cashOperations.cashOperationsViewModel
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsEvent
import com.pelvonex.portfolio.closedPositions.ui.closedPositionsViewModel
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsData
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsEvent
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEffect
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent
import com.pelvonex.portfolio.openPositions.ui.openPositions.assignEventsToViewModel
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersEffect
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.assignEventsToViewModel
import com.pelvonex.portfolio.ui.myTrades.MyTradesData
import com.pelvonex.portfolio.ui.myTrades.MyTradesEvent
import com.pelvonex.portfolio.ui.myTrades.openPositions.OpenPositionsViewModel
import com.pelvonex.portfolio.ui.myTrades.pendingOrders.PendingOrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyTradesWithHistoryFragment : Hilt_MyTradesWithHistoryFragment() {
    override val featureKey = FeatureKey.ONE_APP

    override fun shouldHideRootContainers(): Boolean = true

    private val myTradesViewModel by viewModels<MyTradesWithHistoryViewModel>()
    /**
     * activityViewModels gives the instance owned by the hosting activity, so it and its selection
     * outlive this fragment; the other models used here are scoped to the fragment or come from
     * their own delegates.
     */
    private val openPositionsViewModel by activityViewModels<OpenPositionsViewModel>()
    private val pendingOrdersViewModel by viewModels<PendingOrdersViewModel>()
    private val closedPositionsViewModel by closedPositionsViewModel(true)
    private val cashOperationsViewModel by cashOperationsViewModel(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each collector runs in lifecycleScope until the fragment is destroyed, and
        // flowWithLifecycle stops collecting below STARTED and resumes on STARTED, so navigation
        // is not handled while the fragment is stopped.
        lifecycleScope.launch {
            myTradesViewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
        lifecycleScope.launch {
            closedPositionsViewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
        lifecycleScope.launch {
            cashOperationsViewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onDestroy() {
        // Sent before super.onDestroy because the activity-scoped model survives this fragment,
        // and a selection left set would still be there the next time this screen binds to it.
        openPositionsViewModel.handleEvent(OpenPositionsEvent.Portfolio.OnClearSelection)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not add a second observer to the same LiveData.
        openPositionsViewModel.navigationEvent.observe(viewLifecycleOwner) { event -> handleNavigationEvent(event) }
        pendingOrdersViewModel.navigationEvent.observe(viewLifecycleOwner) { event -> handleNavigationEvent(event) }
    }

    @Composable
    override fun FragmentView() {
        val myTradesState by myTradesViewModel.stateFlow.collectAsStateWithLifecycle()
        // Passing initialState gives the first composition a non-null state before the LiveData
        // emits; the two effect reads below pass no initial value, so they start as null.
        val openPositionsState by openPositionsViewModel.stateLiveData.observeAsState(openPositionsViewModel.initialState)
        val pendingOrdersState by pendingOrdersViewModel.stateLiveData.observeAsState(pendingOrdersViewModel.initialState)
        // The effect LiveData values are read untyped here and cast to the nullable effect types
        // where they are handed to assignEventsToViewModel; a null effect passes through the cast
        // as null.
        val openPositionsEvent by openPositionsViewModel.getEffects().observeAsState()
        val pendingOrdersEffect by pendingOrdersViewModel.getEffects().observeAsState()
        val closedPositionsState by closedPositionsViewModel.stateFlow.collectAsStateWithLifecycle()
        val cashOperationsState by cashOperationsViewModel.stateFlow.collectAsStateWithLifecycle()
        val myTradesWithHistoryData = MyTradesData(
            state = myTradesState,
            onEmptyButtonClick = { myTradesViewModel.onNewEvent(MyTradesEvent.OnEmptyButtonClick) },
            onMyTradesWithHistoryPageChanged = { value ->
                myTradesViewModel.onNewEvent(MyTradesEvent.OnMyTradesWithHistoryPageChange(value))
            },
            onSearchClick = { myTradesViewModel.onNewEvent(MyTradesEvent.OnSearchClick) },
        )
        // assignEventsToViewModel is an extension on the view model that pairs the current state
        // and latest effect with its event handlers.
        val openPositionsData = openPositionsViewModel.assignEventsToViewModel(
            openPositionsState,
            openPositionsEvent as OpenPositionsEffect?,
        )
        // Positional arguments: the state, a false flag, the stream from observeUpdates, then
        // callbacks for filter, opening one item's details and refresh, each sending one event to
        // this model.
        val closedPositionsData = ClosedPositionsData(
            closedPositionsState,
            false,
            closedPositionsViewModel.observeUpdates(),
            { closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnGoToFilter) },
            { closedPosition ->
                closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnGoToDetails(closedPosition))
            },
            { closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnRefresh) },
        )
        // Same shape as the closed-positions bundle, except the third argument is the model's
        // pagingData.
        val cashOperationsData = CashOperationsData(
            cashOperationsState,
            false,
            cashOperationsViewModel.pagingData,
            { cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnGoToFilter) },
            { cashOperation ->
                cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnGoToDetails(cashOperation))
            },
            { cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnRefresh) },
        )
        val pendingOrdersData = pendingOrdersViewModel.assignEventsToViewModel(
            pendingOrdersState,
            pendingOrdersEffect as PendingOrdersEffect?,
        )

        // The back callback goes to the my-trades model like the other top-level actions, so its
        // navigation arrives through the flow collected in onCreate.
        MyTradesWithHistoryScreen(
            myTradesData = myTradesWithHistoryData,
            openPositionsData = openPositionsData,
            pendingOrdersData = pendingOrdersData,
            closedPositionsData = closedPositionsData,
            cashOperationsData = cashOperationsData,
            onBackClicked = { myTradesViewModel.onNewEvent(MyTradesEvent.OnBackClick) },
        )
    }
}
