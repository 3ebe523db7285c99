/*
 * Hosts the source filters screen in a Hilt-injected fragment. Compose renders the screen from the
 * view model's stateFlow, and each screen callback is wrapped in a matching event passed to
 * onNewEvent. Separately, onCreate collects the view model's flow and hands each item to
 * handleNavigationEvent.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters.sources

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CashOperationsSourceFiltersFragment : Hilt_CashOperationsSourceFiltersFragment() {

    override val featureKey = FeatureKey.ONE_APP

    /**
     * viewModels() scopes the instance to this fragment, so it outlives configuration changes.
     */
    private val viewModel: CashOperationsSourceFiltersViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below STARTED, then resumes.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().toState()
        CashOperationsSourceFiltersScreen(
            state = state,
            onBackClick = { viewModel.onNewEvent(CashOperationsSourceFiltersEvent.OnBackClick) },
            onSelectAllClick = { viewModel.onNewEvent(CashOperationsSourceFiltersEvent.OnSelectAllClick) },
            onApplyClick = { viewModel.onNewEvent(CashOperationsSourceFiltersEvent.OnApplyClick) },
            onSearch = { query -> viewModel.onNewEvent(CashOperationsSourceFiltersEvent.OnSearch(query)) },
            onChecked = { sourceId -> viewModel.onNewEvent(CashOperationsSourceFiltersEvent.OnChecked(sourceId)) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { handleNavigationEvent(it) }
            .launchIn(lifecycleScope)
    }

    /**
     * The value is cast, so a value of any other type throws ClassCastException.
     */
    private fun State<*>.toState(): CashOperationsSourceFiltersState =
        value as CashOperationsSourceFiltersState
}
