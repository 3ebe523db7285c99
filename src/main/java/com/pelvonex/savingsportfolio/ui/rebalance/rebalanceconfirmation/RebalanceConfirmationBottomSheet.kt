/*
 * Builds its view model from the navigation arguments, the portfolio id and the order candidates,
 * through an injected factory. It forwards the sheet's two buttons to the view model as events.
 * Navigation the view model emits is observed once the view exists, and every resume tracks the
 * confirm screen.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation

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
 * Asks to confirm the rebalance orders: confirm places them through the view model, cancel only
 * closes the sheet.
 */
@AndroidEntryPoint
class RebalanceConfirmationBottomSheet : Hilt_RebalanceConfirmationBottomSheet() {

    @Inject
    lateinit var analytics: IRebalanceAnalytics

    @Inject
    lateinit var viewModelFactory: RebalanceConfirmationViewModel.IFactory

    private val navArgs: RebalanceConfirmationBottomSheetArgs by navArgs()

    /**
     * The view model is built lazily on its first read, from the sheet view or onViewCreated. The
     * order candidates reach it as a fresh List made by toList().
     */
    private val viewModel: RebalanceConfirmationViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@RebalanceConfirmationBottomSheet, arguments) {
            /**
             * The unchecked cast holds because this factory is only asked for
             * RebalanceConfirmationViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = viewModelFactory.create(navArgs.portfolioId, navArgs.orderCandidates.toList()) as T
        }
    }

    @Composable
    override fun BottomSheetView() {
        // Cancel reports its event and then hides the sheet itself. Confirm only reports, so any
        // move after confirming comes from navigationEvent.
        RebalanceConfirmationBottomSheetView(
            onCancelClick = {
                viewModel.handleEvent(RebalanceConfirmationEvent.OnCancelClick)
                requestHide()
            },
            onConfirmClick = { viewModel.handleEvent(RebalanceConfirmationEvent.OnConfirmClick) },
        )
    }

    override fun onResume() {
        super.onResume()
        analytics.trackConfirmScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
    }
}
