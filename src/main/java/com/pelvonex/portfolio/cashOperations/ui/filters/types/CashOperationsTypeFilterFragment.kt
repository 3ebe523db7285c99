/*
 * Shows the cash-operation type filter as a Hilt fragment that renders a Compose screen and sends
 * each user action to a view model as an event. A navigation argument picks which of two view
 * model classes backs the screen, and both are used through one shared base type. The screen reads
 * that view model's state flow, while onCreate collects a separate flow of navigation events.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.types

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashOperationsTypeFilterFragment : Hilt_CashOperationsTypeFilterFragment() {

    override val featureKey = FeatureKey.ONE_APP

    private val args by navArgs<CashOperationsTypeFilterFragmentArgs>()

    // The view model type depends on whether the screen was opened from "my trades".
    private val cashOperationsTypeFiltersViewModel: BaseCashOperationsTypeFiltersViewModel by lazy {
        // Runs on first access, so the navigation arguments are read only when the view model is
        // first needed.
        if (args.myTradesOnly) {
            viewModels<MyTradesCashOperationsTypeFiltersViewModel>().value
        } else {
            viewModels<CashOperationsTypeFiltersViewModel>().value
        }
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses below STARTED, so the screen stops taking state updates while in the
        // background.
        val state by cashOperationsTypeFiltersViewModel.stateFlow.collectAsStateWithLifecycle()

        CashOperationsTypeFiltersScreen(
            state = state,
            onBackClick = { cashOperationsTypeFiltersViewModel.onNewEvent(CashOperationsTypeFiltersEvent.OnBackClick) },
            onSelectAll = { cashOperationsTypeFiltersViewModel.onNewEvent(CashOperationsTypeFiltersEvent.OnSelectAllClick) },
            onApply = { cashOperationsTypeFiltersViewModel.onNewEvent(CashOperationsTypeFiltersEvent.OnApplyClick) },
            onSearch = { cashOperationsTypeFiltersViewModel.onNewEvent(CashOperationsTypeFiltersEvent.OnSearch(it)) },
            onChecked = { cashOperationsTypeFiltersViewModel.onNewEvent(CashOperationsTypeFiltersEvent.OnChecked(it)) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started once in onCreate, and flowWithLifecycle passes navigation events on only while
        // the fragment is at least STARTED.
        lifecycleScope.launch {
            cashOperationsTypeFiltersViewModel
                .flow
                .flowWithLifecycle(lifecycle)
                .collect { navigationEvent ->
                    handleNavigationEvent(navigationEvent)
                }
        }
    }
}
