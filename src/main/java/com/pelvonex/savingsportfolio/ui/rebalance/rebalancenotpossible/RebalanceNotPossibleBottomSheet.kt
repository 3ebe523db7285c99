/*
 * Builds its view model from the portfolio id in the navigation arguments through the injected
 * factory, then passes each button press to it as a RebalanceNotPossibleEvent. Add funds and
 * change allocation depend on the view model's navigationEvent to move on. Cancel closes the sheet
 * right after reporting. Each resume tracks the not-possible view.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalancenotpossible

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown over the overview when the plan cannot be rebalanced; each button is handled by the view
 * model, cancel also closes the sheet.
 */
@AndroidEntryPoint
internal class RebalanceNotPossibleBottomSheet : Hilt_RebalanceNotPossibleBottomSheet() {

    @Inject
    lateinit var analytics: IRebalanceAnalytics

    @Inject
    lateinit var viewModelFactory: RebalanceNotPossibleViewModel.IFactory

    private val navArgs: RebalanceNotPossibleBottomSheetArgs by navArgs()

    /**
     * The view model is built lazily on its first read. It is created from navArgs.portfolioId
     * alone, whatever key or class is asked for, so the cast holds only while this factory serves
     * RebalanceNotPossibleViewModel.
     */
    private val viewModel: RebalanceNotPossibleViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@RebalanceNotPossibleBottomSheet, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = viewModelFactory.create(navArgs.portfolioId) as T
        }
    }

    @Composable
    override fun BottomSheetView() {
        // Cancel sends its event before requestHide, so the view model receives it before the
        // sheet starts closing.
        RebalanceNotPossibleBottomSheetView(
            onAddFundsClick = { viewModel.onEvent(RebalanceNotPossibleEvent.OnAddFundsClick) },
            onChangeAllocationClick = { viewModel.onEvent(RebalanceNotPossibleEvent.OnChangeAllocationClick) },
            onCancelClick = {
                viewModel.onEvent(RebalanceNotPossibleEvent.OnCancelClick)
                requestHide()
            },
        )
    }

    override fun onResume() {
        super.onResume()
        analytics.trackNotPossible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
    }
}
