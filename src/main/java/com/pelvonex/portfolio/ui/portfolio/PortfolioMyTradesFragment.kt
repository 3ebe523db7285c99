/*
 * Builds a Compose trades screen with tabs for my trades, open positions, pending orders, closed
 * positions and cash operations. FragmentView reads the state of each view model and pairs it with
 * callbacks that turn UI actions into events on that view model, then passes all of it to
 * PortfolioMyTradesScreen. The navigation argument isNewHistoryEnabled chooses, for closed
 * positions and cash operations, between new view models exposing StateFlow and legacy ones
 * exposing LiveData. Navigation events from every view model except the portfolio one go to
 * handleNavigationEvent. New flows are collected from onCreate, and legacy and other LiveData
 * sources are observed from onViewCreated.
 */
package com.pelvonex.portfolio.ui.portfolio

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.portfolio.cashOperations.ICashOperationsViewModel
import com.pelvonex.portfolio.cashOperations.cashOperationsViewModel
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsEvent
import com.pelvonex.portfolio.closedPositions.ui.IClosedPositionsViewModel
import com.pelvonex.portfolio.closedPositions.ui.closedPositionsViewModel
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsData
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsEvent
import com.pelvonex.portfolio.openPositions.ui.openPositions.assignEventsToViewModel
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEffect
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersEffect
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.assignEventsToViewModel
import com.pelvonex.portfolio.ui.history.HistoryEvent
import com.pelvonex.portfolio.ui.history.HistoryViewModel
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.CashOperationsLegacyData
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.CashOperationsLegacyEvent
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.CashOperationsLegacyViewModel
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionsLegacyData
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionsLegacyEvent
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionsLegacyViewModel
import com.pelvonex.portfolio.ui.history.model.CashOperationsDataVariant
import com.pelvonex.portfolio.ui.history.model.ClosedPositionsDataVariant
import com.pelvonex.portfolio.ui.myTrades.MyTradesData
import com.pelvonex.portfolio.ui.myTrades.MyTradesEvent
import com.pelvonex.portfolio.ui.myTrades.MyTradesViewModel
import com.pelvonex.portfolio.ui.myTrades.openPositions.OpenPositionsViewModel
import com.pelvonex.portfolio.ui.myTrades.pendingOrders.PendingOrdersViewModel
import com.pelvonex.utils.android.extensions.observeFlowWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PortfolioMyTradesFragment : Hilt_PortfolioMyTradesFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    private val portfolioViewModel: PortfolioViewModel by viewModels()
    private val historyViewModel: HistoryViewModel by viewModels()
    /**
     * These are scoped to the activity, so other fragments of the same activity share them and
     * they outlive this fragment. The remaining view models are scoped to this fragment.
     */
    private val myTradesViewModel: MyTradesViewModel by activityViewModels()

    /**
     * The selection held here is activity-wide, which is why onDestroy clears it.
     */
    private val openPositionsViewModel: OpenPositionsViewModel by activityViewModels()
    private val pendingOrdersViewModel: PendingOrdersViewModel by viewModels()
    private val closedPositionsLegacyViewModel: ClosedPositionsLegacyViewModel by viewModels()
    /**
     * Both this view model and the cash operations one below come from custom delegates that take
     * false, not from viewModels().
     */
    private val closedPositionsViewModel: IClosedPositionsViewModel by closedPositionsViewModel(false)
    private val cashOperationsLegacyViewModel: CashOperationsLegacyViewModel by viewModels()
    private val cashOperationsViewModel: ICashOperationsViewModel by cashOperationsViewModel(false)

    private val navArgs: PortfolioMyTradesFragmentArgs by navArgs()

    @Composable
    override fun FragmentView() {
        // initialState gives the first composition a value before the LiveData has emitted, so the
        // observed state is never null.
        val myTradesState by myTradesViewModel.stateLiveData.observeAsState(myTradesViewModel.initialState)

        // The flag is read from the fragment arguments, so every recomposition of this fragment
        // takes the same branch. Only the chosen view model's state is observed here.
        val closedPositionState: ClosedPositionsDataVariant = if (navArgs.isNewHistoryEnabled) {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED
            // and keeps the last value when collection stops.
            val closedPositionsState by closedPositionsViewModel.stateFlow.collectAsStateWithLifecycle()
            // In the new variant, filter, details and refresh actions reach the view model through
            // onNewEvent. Details carries the whole item.
            ClosedPositionsDataVariant.New(
                ClosedPositionsData(
                    state = closedPositionsState,
                    onGoToFilter = { closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnGoToFilter) },
                    onGoToDetails = { item ->
                        closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnGoToDetails(item))
                    },
                    onRefresh = { closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnRefresh) },
                    pagination = closedPositionsViewModel.observeUpdates(),
                )
            )
        } else {
            // In the legacy variant, a row click forwards only the item's id. Paging comes from
            // pagingData rather than observeUpdates().
            val closedPositionsLegacyState by closedPositionsLegacyViewModel.stateLiveData.observeAsState(closedPositionsLegacyViewModel.initialState)
            ClosedPositionsDataVariant.Legacy(
                ClosedPositionsLegacyData(
                    state = closedPositionsLegacyState,
                    pagination = closedPositionsLegacyViewModel.pagingData,
                    onClosedPositionClick = {
                        closedPositionsLegacyViewModel.handleEvent(ClosedPositionsLegacyEvent.OnClosedPositionClick(it.id))
                    },
                    onSummaryClick = {
                        closedPositionsLegacyViewModel.handleEvent(ClosedPositionsLegacyEvent.OnSummaryClick)
                    }
                )
            )
        }

        // The same flag chooses the cash operations variant. The legacy data has no filter,
        // details or refresh callbacks, only a summary click.
        val cashOperationsDataVariant = if (navArgs.isNewHistoryEnabled) {
            val cashOperationsState by cashOperationsViewModel.stateFlow.collectAsStateWithLifecycle()
            CashOperationsDataVariant.New(
                CashOperationsData(
                    state = cashOperationsState,
                    onGoToFilter = { cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnGoToFilter) },
                    onGoToDetails = { item -> cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnGoToDetails(item)) },
                    onRefresh = { cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnRefresh) },
                    pagination = cashOperationsViewModel.pagingData,
                )
            )
        } else {
            val cashOperationsLegacyState by cashOperationsLegacyViewModel.stateLiveData.observeAsState(cashOperationsLegacyViewModel.initialState)
            CashOperationsDataVariant.Legacy(
                CashOperationsLegacyData(
                    state = cashOperationsLegacyState,
                    pagination = cashOperationsLegacyViewModel.pagingData,
                    onSummaryClick = {
                        cashOperationsLegacyViewModel.handleEvent(CashOperationsLegacyEvent.OnSummaryClick)
                    }
                )
            )
        }

        // Empty-state and error buttons go to myTradesViewModel, but page changes on this pager
        // are sent to portfolioViewModel as OnMyTradesPageChange.
        val myTradesData = MyTradesData(
            state = myTradesState,
            onEmptyButtonClick = { myTradesViewModel.handleEvent(MyTradesEvent.OnEmptyButtonClick) },
            onPageChanged = { portfolioViewModel.handleEvent(PortfolioEvent.OnMyTradesPageChange(it)) },
            onErrorActionClick = { myTradesViewModel.handleEvent(MyTradesEvent.OnErrorActionClick) }
        )

        val openPositionsState by openPositionsViewModel.stateLiveData.observeAsState(
            openPositionsViewModel.initialState
        )

        // Effects are observed without an initial value, so this is null until the first effect is
        // emitted. The cast below narrows it to OpenPositionsEffect? for assignEventsToViewModel.
        val openPositionsEffect by openPositionsViewModel.getEffects().observeAsState()

        // assignEventsToViewModel combines state, the latest effect and the view model's event
        // handlers into the data the open positions tab renders.
        val openPositionsData = openPositionsViewModel.assignEventsToViewModel(
            state = openPositionsState,
            effect = openPositionsEffect as OpenPositionsEffect?
        )

        val pendingOrdersState by pendingOrdersViewModel.stateLiveData.observeAsState(
            pendingOrdersViewModel.initialState
        )

        // Works like the open positions effect above. It stays null until an effect arrives and is
        // then cast to PendingOrdersEffect?.
        val pendingOrdersEffect by pendingOrdersViewModel.getEffects().observeAsState()

        val pendingOrdersData = pendingOrdersViewModel.assignEventsToViewModel(
            state = pendingOrdersState,
            effect = pendingOrdersEffect as PendingOrdersEffect?
        )

        // Top-level page changes go to portfolioViewModel. History page changes go to
        // historyViewModel together with the flag, so that view model knows which history variant
        // is on screen.
        PortfolioMyTradesScreen(
            myTradesData = myTradesData,
            openPositionsData = openPositionsData,
            pendingOrdersData = pendingOrdersData,
            closedPositionsDataVariant = closedPositionState,
            cashOperationsDataVariant = cashOperationsDataVariant,
            onPageChanged = { portfolioViewModel.handleEvent(PortfolioEvent.OnPageChange(it)) },
            onHistoryPageChanged = {
                historyViewModel.handleEvent(
                    HistoryEvent.OnHistoryPageChange(
                        it,
                        navArgs.isNewHistoryEnabled
                    )
                )
            }
        )
    }

    /**
     * The new view models' navigation flows are tied to the fragment lifecycle rather than the
     * view lifecycle. Collection runs only while the fragment is at least STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flows are collected here even when isNewHistoryEnabled is false.
        closedPositionsViewModel.flow.observeFlowWithLifecycle(this, Lifecycle.State.STARTED) {
            handleNavigationEvent(it)
        }
        cashOperationsViewModel.flow.observeFlowWithLifecycle(this, Lifecycle.State.STARTED) {
            handleNavigationEvent(it)
        }
    }

    /**
     * The open positions view model is activity-scoped. The selection is cleared before
     * super.onDestroy so that a later instance of this fragment does not inherit it.
     */
    override fun onDestroy() {
        openPositionsViewModel.handleEvent(OpenPositionsEvent.Portfolio.OnClearSelection)
        super.onDestroy()
    }

    /**
     * LiveData observers are registered against viewLifecycleOwner, so they are removed when the
     * view is destroyed. A recreated view then registers one fresh set instead of stacking
     * duplicates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer forwards the event to the fragment's own handleNavigationEvent. The
        // qualified this names the fragment explicitly inside the lambda.
        closedPositionsLegacyViewModel.navigationEvent.observe(viewLifecycleOwner) {
            this@PortfolioMyTradesFragment.handleNavigationEvent(it)
        }
        cashOperationsLegacyViewModel.navigationEvent.observe(viewLifecycleOwner) {
            this@PortfolioMyTradesFragment.handleNavigationEvent(it)
        }
        myTradesViewModel.navigationEvent.observe(viewLifecycleOwner) {
            this@PortfolioMyTradesFragment.handleNavigationEvent(it)
        }
        openPositionsViewModel.navigationEvent.observe(viewLifecycleOwner) {
            this@PortfolioMyTradesFragment.handleNavigationEvent(it)
        }
        pendingOrdersViewModel.navigationEvent.observe(viewLifecycleOwner) {
            this@PortfolioMyTradesFragment.handleNavigationEvent(it)
        }
        historyViewModel.navigationEvent.observe(viewLifecycleOwner) {
            this@PortfolioMyTradesFragment.handleNavigationEvent(it)
        }
    }

    /**
     * Both hooks return true unconditionally, so this fragment always asks to hide the toolbar and
     * the root containers.
     */
    override fun shouldHideToolbar(): Boolean {
        return true
    }

    override fun shouldHideRootContainers(): Boolean {
        return true
    }
}
