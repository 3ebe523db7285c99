/*
 * Builds a Compose screen from three view models: the my-trades and open-positions view models are
 * shared across the activity, while the pending-orders one belongs to this fragment. FragmentView
 * reads each view model's state and effect LiveData, casts the values to their concrete types and
 * pairs them with event callbacks before passing everything to MyTradesScreen. onViewCreated sends
 * navigation events from all three view models to handleNavigationEvent for the life of the view.
 * onDestroy clears the open-positions selection.
 */
package com.pelvonex.portfolio.ui.myTrades

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEffect
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsEvent
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsState
import com.pelvonex.portfolio.openPositions.ui.openPositions.assignEventsToViewModel
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersEffect
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersState
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.assignEventsToViewModel
import com.pelvonex.portfolio.ui.myTrades.openPositions.OpenPositionsViewModel
import com.pelvonex.portfolio.ui.myTrades.pendingOrders.PendingOrdersViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MyTradesFragment : Hilt_MyTradesFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    /**
     * Activity-scoped view models outlive this fragment and are shared with other fragments in the
     * same activity; the pending-orders view model is created again for each fragment instance.
     */
    private val myTradesViewModel: MyTradesViewModel by activityViewModels()
    private val openPositionsViewModel: OpenPositionsViewModel by activityViewModels()
    private val pendingOrdersViewModel: PendingOrdersViewModel by viewModels()

    val isBackEnabled: Boolean
        get() = true

    /**
     * The cast is unchecked at compile time and throws at runtime if the value is not a
     * MyTradesState, null included; seeding observeAsState with initialState keeps it non-null.
     */
    private fun toMyTradesState(state: State<*>): MyTradesState {
        return state.value as MyTradesState
    }

    private fun toOpenPositionsState(state: State<*>): OpenPositionsState {
        return state.value as OpenPositionsState
    }

    private fun toPendingOrdersState(state: State<*>): PendingOrdersState {
        return state.value as PendingOrdersState
    }

    // Effects are observed without an initial value, so they may be null
    private fun toOpenPositionsEffect(state: State<*>): OpenPositionsEffect? {
        return state.value as OpenPositionsEffect?
    }

    private fun toPendingOrdersEffect(state: State<*>): PendingOrdersEffect? {
        return state.value as PendingOrdersEffect?
    }

    @Composable
    override fun FragmentView() {
        val myTradesState = myTradesViewModel.stateLiveData
            .observeAsState(myTradesViewModel.initialState)
        val openPositionsState = openPositionsViewModel.stateLiveData
            .observeAsState(openPositionsViewModel.initialState)
        val pendingOrdersState = pendingOrdersViewModel.stateLiveData
            .observeAsState(pendingOrdersViewModel.initialState)
        val openPositionsEffect = openPositionsViewModel.getEffects().observeAsState()
        val pendingOrdersEffect = pendingOrdersViewModel.getEffects().observeAsState()

        // Each UI callback is forwarded as a MyTradesEvent; the lambdas and data object are
        // rebuilt on every recomposition.
        val myTradesData = MyTradesData(
            state = toMyTradesState(myTradesState),
            onEmptyButtonClick = { myTradesViewModel.handleEvent(MyTradesEvent.OnEmptyButtonClick) },
            onPageChanged = { newPage ->
                myTradesViewModel.handleEvent(MyTradesEvent.OnMyTradesPageChange(newPage))
            },
            onErrorActionClick = { myTradesViewModel.handleEvent(MyTradesEvent.OnErrorActionClick) },
            onSearchClick = { myTradesViewModel.handleEvent(MyTradesEvent.OnSearchClick) }
        )

        // Two assignEventsToViewModel functions are imported under the same name; Kotlin picks the
        // right one from the receiver and argument types.
        val openPositionsData = openPositionsViewModel.assignEventsToViewModel(
            state = toOpenPositionsState(openPositionsState),
            effect = toOpenPositionsEffect(openPositionsEffect)
        )
        val pendingOrdersData = pendingOrdersViewModel.assignEventsToViewModel(
            state = toPendingOrdersState(pendingOrdersState),
            effect = toPendingOrdersEffect(pendingOrdersEffect)
        )

        MyTradesScreen(
            myTradesData = myTradesData,
            openPositionsData = openPositionsData,
            pendingOrdersData = pendingOrdersData,
            onBackClick = { myTradesViewModel.handleEvent(MyTradesEvent.OnBackClick) }
        )
    }

    /**
     * The open-positions view model is activity-scoped, so without this event its selection would
     * still be there the next time the screen is shown.
     */
    override fun onDestroy() {
        openPositionsViewModel.handleEvent(OpenPositionsEvent.Portfolio.OnClearSelection)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a view recreated from the back stack does not register duplicate navigation handlers.
        myTradesViewModel.navigationEvent.observe(viewLifecycleOwner, ::handleNavigationEvent)
        openPositionsViewModel.navigationEvent.observe(viewLifecycleOwner, ::handleNavigationEvent)
        pendingOrdersViewModel.navigationEvent.observe(viewLifecycleOwner, ::handleNavigationEvent)
    }
}
