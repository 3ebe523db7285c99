/*
 * Shows the transfer-type bottom sheet and connects its Compose view to a view model built by an
 * assisted factory from the navigation argument's account id. Each click becomes a
 * ChooseTransferTypeEvent sent to the view model. Navigation flows back the other way: onCreate
 * collects the view model's NavDirections and hands each one to handleNavigationEvent.
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseTransferTypeBottomSheet : Hilt_ChooseTransferTypeBottomSheet() {

    /**
     * This is read lazily inside the view model's extras producer, so the arguments are resolved
     * only when the view model is first created.
     */
    private val args by navArgs<ChooseTransferTypeBottomSheetArgs>()
    private val viewModel: ChooseTransferTypeViewModel by viewModels(
        extrasProducer = {
            // The assisted factory receives the account passed in the navigation arguments
            defaultViewModelCreationExtras.withCreationCallback<ChooseTransferTypeViewModel.Factory> { factory ->
                factory.create(args.initialAccountId)
            }
        }
    )

    @Composable
    override fun BottomSheetView() {
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        ChooseTransferTypeBottomSheetView(
            state = state,
            onCloseClick = { this.requestHide() },
            onOwnTransferClick = { viewModel.onNewEvent(ChooseTransferTypeEvent.OwnTransferClick) },
            onExternalTransferClick = { viewModel.onNewEvent(ChooseTransferTypeEvent.ExternalTransferClick) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection pauses when the sheet drops below STARTED and restarts when it is started
            // again, so directions are handled only while the sheet is visible.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions: NavDirections ->
                handleNavigationEvent(directions = directions)
            }
        }
    }

}
