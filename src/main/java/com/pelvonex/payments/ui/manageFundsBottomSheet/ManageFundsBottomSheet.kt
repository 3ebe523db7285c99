/*
 * Shows the manage-funds bottom sheet. Its Compose content sends user events to the view model
 * through onNewEvent. onCreateDialog starts collecting the view model's flow and hands each item
 * to handleNavigationEvent.
 */
package com.pelvonex.payments.ui.manageFundsBottomSheet

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ManageFundsBottomSheet : Hilt_ManageFundsBottomSheet() {

    private val viewModel by viewModels<ManageFundsBottomSheetViewModel>()

    @Composable
    override fun BottomSheetView() {
        ManageFundsView(viewModel::onNewEvent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Navigates to each destination emitted by the view model while the sheet is started
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle)
                .collect { handleNavigationEvent(it) }
        }
        // The collector is launched before the dialog is built and lives in lifecycleScope, so it
        // is cancelled when the sheet is destroyed.
        return super.onCreateDialog(savedInstanceState)
    }
}
