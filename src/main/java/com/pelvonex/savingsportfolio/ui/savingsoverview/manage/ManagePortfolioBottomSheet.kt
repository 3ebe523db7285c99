/*
 * Builds its view model by hand from the navigation arguments through an injected factory. It
 * renders the sheet from the view model's LiveData state and forwards the view model's navigation
 * events once a view exists.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.manage

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The plan's manage sheet, opened from the overview's manage button; each row is handled by the
 * view model, the button closes the sheet.
 */
@AndroidEntryPoint
internal class ManagePortfolioBottomSheet : Hilt_ManagePortfolioBottomSheet() {

    /**
     * Filled by Hilt on attach, which comes before the viewModel delegate first needs it in
     * BottomSheetView or onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ManagePortfolioViewModel.IFactory

    private val navArgs: ManagePortfolioBottomSheetArgs by navArgs()

    private val viewModel: ManagePortfolioViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@ManagePortfolioBottomSheet, arguments) {
            /**
             * The key, class and handle are ignored: any request gets the model built from the
             * three nav arguments, cast to the requested type.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = viewModelFactory.create(
                navArgs.savingsPortfolioStatus,
                navArgs.portfolioId,
                navArgs.isRecurringPaymentsEnabled,
            ) as T
        }
    }

    @Composable
    override fun BottomSheetView() {
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        ManagePortfolioBottomSheetView(
            state = state,
            onNewEvent = viewModel::handleEvent,
            onButtonClick = { requestHide() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle, so the observer goes away with the view and a recreated
        // view registers a fresh one.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
    }
}
