/*
 * Shows the cash-operations filter screen and turns each user action into a
 * CashOperationsFiltersEvent sent to a view model. The myTradesOnly navigation argument picks
 * which view model backs the screen and also hides the sources option. UI state flows from the
 * view model's stateFlow into the Compose screen. One-off events from its flow are collected from
 * onCreate and passed to handleNavigationEvent. System back presses go through the same
 * OnBackClick event as the screen's back action.
 */
package com.pelvonex.portfolio.cashOperations.ui.filters

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * [CashOperationsFiltersFragment] is responsible for displaying the screen where the user can change
 * date range and go to other screens.
 */
@AndroidEntryPoint
class CashOperationsFiltersFragment : Hilt_CashOperationsFiltersFragment() {

    private val args: CashOperationsFiltersFragmentArgs by navArgs()
    override val featureKey = FeatureKey.ONE_APP

    /**
     * Created lazily because the view model type depends on the navigation arguments.
     */
    private val cashOperationsFiltersViewModel: BaseCashOperationsFiltersViewModel by lazy {
        // Both branches use fragment-scoped viewModels, so the choice is made once on first access
        // and stays fixed for this fragment instance; for example, myTradesOnly = true yields
        // MyTradesCashOperationsFiltersViewModel and hides sources.
        if (args.myTradesOnly) {
            viewModels<MyTradesCashOperationsFiltersViewModel>().value
        } else {
            viewModels<CashOperationsFiltersViewModel>().value
        }
    }

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle recomposes the screen on each new state and stops collecting
        // while the lifecycle is below STARTED.
        val state by cashOperationsFiltersViewModel.stateFlow.collectAsStateWithLifecycle()

        CashOperationsFiltersScreen(
            state = state,
            isSourcesHidden = args.myTradesOnly,
            onBackClick = { cashOperationsFiltersViewModel.onNewEvent(CashOperationsFiltersEvent.OnBackClick) },
            onApplyClick = { cashOperationsFiltersViewModel.onNewEvent(CashOperationsFiltersEvent.OnApplyClick) },
            onResetClick = { cashOperationsFiltersViewModel.onNewEvent(CashOperationsFiltersEvent.OnReset) },
            onDateChanged = { dateRangeOption ->
                cashOperationsFiltersViewModel.onNewEvent(
                    CashOperationsFiltersEvent.OnDateRangeOptionChanged(dateRangeOption)
                )
            },
            onGoToTypes = { cashOperationsFiltersViewModel.onNewEvent(CashOperationsFiltersEvent.OnGoToTypes) },
            onGoToInstruments = {
                cashOperationsFiltersViewModel.onNewEvent(CashOperationsFiltersEvent.OnGoToInstruments)
            },
            onDateInputClicked = {
                cashOperationsFiltersViewModel.onNewEvent(CashOperationsFiltersEvent.OnDateInputClicked)
            },
            onGoToSources = { cashOperationsFiltersViewModel.onNewEvent(CashOperationsFiltersEvent.OnGoToSources) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in onCreate rather than per view, so one collector exists per fragment
        // instance; flowWithLifecycle cancels collection below STARTED and restarts it on the next
        // start, so navigation events are only handled while the fragment is visible.
        lifecycleScope.launch {
            cashOperationsFiltersViewModel.flow
                .flowWithLifecycle(
                    lifecycle = lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .collect { navEvent -> handleNavigationEvent(navEvent) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen from a sub-screen requests tracking
        // again.
        cashOperationsFiltersViewModel.onNewEvent(CashOperationsFiltersEvent.OnTrackScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = requireActivity()
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-added with each new view.
        owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val callback = this
            object : CallOnBack {
                override fun callBack() {
                    callback.isEnabled = false
                    owner.onBackPressedDispatcher.onBackPressed()
                    callback.isEnabled = true
                }
            }
            // A system back press is intercepted and handled by the view model exactly like the
            // on-screen back action.
            cashOperationsFiltersViewModel.onNewEvent(CashOperationsFiltersEvent.OnBackClick)
        }
    }
}
