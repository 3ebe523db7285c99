/*
 * Shows the sort popup in a bottom sheet and connects it to SortPositionsViewModel. Each user
 * action in the popup is sent to the view model as a SortPositionsEvent. The popup redraws from
 * the state LiveData. One-time effects arrive on a second LiveData, and CloseBottomSheet hides the
 * sheet.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SortPositionsBottomSheet : Hilt_SortPositionsBottomSheet() {

    private val viewModel by viewModels<SortPositionsViewModel>()

    @Composable
    override fun BottomSheetView() {
        // The popup draws from initialState until the LiveData first emits, so it never gets a
        // null state.
        val sortState by viewModel.stateLiveData.observeAsState(
            initial = viewModel.initialState
        )
        // There is no initial value, so effect is null until the view model emits one, and null
        // does nothing.
        val effect by viewModel.effectLiveData.observeAsState()

        SortPositionsPopup(
            sortPositionsState = sortState,
            onSortOptionCheck = {
                viewModel.sendEvent(SortPositionsEvent.OnSortOptionCheck(it))
            },
            onOrderOptionCheck = {
                viewModel.sendEvent(SortPositionsEvent.OnOrderOptionCheck(it))
            },
            onApply = {
                viewModel.sendEvent(SortPositionsEvent.OnApply)
            },
            onCancel = {
                viewModel.sendEvent(SortPositionsEvent.OnCancelClick)
            },
            modifier = Modifier.fillMaxWidth()
        )

        handleEffect(effect)
    }

    private fun handleEffect(effect: SortPositionsEffect?) {
        when (effect) {
            SortPositionsEffect.CloseBottomSheet -> requestHide()
            null -> {}
        }
    }
}
