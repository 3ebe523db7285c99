/*
 * Builds the My Trades Compose screen from a fragment-scoped MyTradesViewModel and two screen view
 * models, pending orders and compact open positions, which are created from injected factories
 * with the given executor. Both screen view models send their navigation events to the fragment.
 * Their LiveData state is observed as Compose state and turned into content data by
 * assignEventsToViewModel. That data goes to MyTradesContent, and page changes are sent back to
 * MyTradesViewModel as events.
 */
package com.pelvonex.portfolio.myTrades.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.myTrades.ui.model.MyTradesPage
import com.pelvonex.portfolio.openPositions.ui.openPositions.assignEventsToViewModel
import com.pelvonex.portfolio.openPositions.ui.openPositions.compact.CompactOpenPositionsViewModel
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.RetirementPendingOrdersViewModel
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.PendingOrdersEffect
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.assignEventsToViewModel

/**
 * Each injected factory's create(executor) builds one screen view model; the factories are reached
 * only from the ViewModel factories below.
 */
internal class MyTradesScreenProvider @Inject constructor(
    private val pendingOrdersViewModelFactory: RetirementPendingOrdersViewModel.IFactory,
    private val openPositionsViewModelFactory: CompactOpenPositionsViewModel.IFactory,
) : IMyTradesScreenProvider {

    @Composable
    override fun provideScreen(
        fragment: SingleActivityComposeFragment,
        executor: IpaxExecutor
    ) {
        val myTradesViewModel: MyTradesViewModel by fragment.viewModels()

        // Each screen view model is built with this `executor` and stored in the fragment's
        // ViewModelStore. The factory runs only when no instance is stored yet, so later
        // recompositions reuse that instance and ignore the executor they pass in.
        val pendingOrdersVM = fragment.viewModels<RetirementPendingOrdersViewModel>(
            factoryProducer = { object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The key, class and SavedStateHandle are ignored, and the unchecked cast
                    // holds only because this factory is used solely for
                    // RetirementPendingOrdersViewModel.
                    return pendingOrdersViewModelFactory.create(executor) as T
                }
            }}
        )
        // Reading the Lazy's value here resolves the view model during composition, running the
        // factory above only on first access.
        val pendingOrdersViewModel = pendingOrdersVM.value

        val openPositionsVM = fragment.viewModels<CompactOpenPositionsViewModel>(
            factoryProducer = { object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // Same pattern as the pending-orders factory; the cast relies on this factory
                    // serving only CompactOpenPositionsViewModel.
                    return openPositionsViewModelFactory.create(executor) as T
                }
            }}
        )
        val openPositionsViewModel = openPositionsVM.value

        // Attach the navigation events to the fragment only while nothing observes them yet
        if (!pendingOrdersViewModel.navigationEvent.hasObservers()) fragment.observeLiveData(pendingOrdersViewModel.navigationEvent)
        // Without the hasObservers check, each recomposition would attach another observer and
        // deliver each navigation event more than once.
        if (!openPositionsViewModel.navigationEvent.hasObservers()) fragment.observeLiveData(openPositionsViewModel.navigationEvent)

        // initialState is shown until the LiveData emits; each later emission recomposes this
        // function.
        val openPositionsState = openPositionsViewModel.stateLiveData.observeAsState(openPositionsViewModel.initialState)
        val pendingOrdersState = pendingOrdersViewModel.stateLiveData.observeAsState(pendingOrdersViewModel.initialState)
        // With no initial value, the effect stays null until the view model emits one, so null is
        // passed on below.
        val pendingOrdersEffects = pendingOrdersViewModel.getEffects().observeAsState()

        val assignedOpenPositionsData = openPositionsViewModel.assignEventsToViewModel(openPositionsState.value)
        val pendingOrdersData = pendingOrdersViewModel.assignEventsToViewModel(pendingOrdersState.value, pendingOrdersEffects.value as PendingOrdersEffect?)
        // The callback only forwards page changes; this provider never reads MyTradesViewModel
        // state.
        val onMyTradesPageChange: (MyTradesPage) -> Unit = { page -> myTradesViewModel.handleEvent(MyTradesEvent.OnMyTradesPageChange(page)) }

        MyTradesContent(
            assignedOpenPositionsData,
            pendingOrdersData,
            onMyTradesPageChange = onMyTradesPageChange
        )
    }
}
