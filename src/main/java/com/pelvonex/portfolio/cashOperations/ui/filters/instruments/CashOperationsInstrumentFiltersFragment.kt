/*
 * Shows a Compose screen for filtering cash operations by instrument and connects it to one of two
 * view models, chosen from a navigation argument. The view model's state flow drives the screen,
 * and each user action goes back to it as an event. A separate event flow from the view model is
 * collected and handled as navigation.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.instruments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs as fragmentNavArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CashOperationsInstrumentFiltersFragment :
    Hilt_CashOperationsInstrumentFiltersFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    val navArgs: CashOperationsInstrumentFiltersFragmentArgs by fragmentNavArgs()

    // The navigation argument decides which view model variant backs this screen
    private val cashOperationsInstrumentFiltersViewModel: BaseCashOperationsInstrumentFiltersViewModel by lazy {
        // The lazy block defers the choice until first access, which happens in onCreate, so the
        // navigation arguments are read only once the fragment exists.
        if (navArgs.myTradesOnly)
            viewModels<MyTradesCashOperationsInstrumentFiltersViewModel>().value
        else
            viewModels<CashOperationsInstrumentFiltersViewModel>().value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Events are handled only while the fragment is at least started. Collection stops below
        // that state and restarts on the next start, within the fragment's lifecycle scope.
        cashOperationsInstrumentFiltersViewModel.flow.onEach {
            handleNavigationEvent(it)
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).launchIn(lifecycleScope)
    }

    @Composable
    override fun FragmentView() {
        // Each new state recomposes the screen.
        val state = cashOperationsInstrumentFiltersViewModel.stateFlow.collectAsStateWithLifecycle()

        // Each callback wraps the matching event. The search and check callbacks pass their
        // argument through unchanged.
        CashOperationsInstrumentFiltersScreen(
            state = state.value,
            onBackClick = { cashOperationsInstrumentFiltersViewModel.onNewEvent(CashOperationsInstrumentFiltersEvent.OnBackClick) },
            onSelectAll = { cashOperationsInstrumentFiltersViewModel.onNewEvent(CashOperationsInstrumentFiltersEvent.OnSelectAllClick) },
            onApply = { cashOperationsInstrumentFiltersViewModel.onNewEvent(CashOperationsInstrumentFiltersEvent.OnApplyClick) },
            onSearch = { cashOperationsInstrumentFiltersViewModel.onNewEvent(CashOperationsInstrumentFiltersEvent.OnSearch(it)) },
            onChecked = { cashOperationsInstrumentFiltersViewModel.onNewEvent(CashOperationsInstrumentFiltersEvent.OnChecked(it)) }
        )
    }
}
