/*
 * Shows a Hilt-injected bottom sheet that draws its content from the view model's state and sends
 * UI events back to it. On any dismissal it posts a "2fa_dismiss" fragment result.
 */
package com.pelvonex.authentication.ui.flagBottomSheet

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TwoFactorAuthenticationFlagBottomSheet :
    Hilt_TwoFactorAuthenticationFlagBottomSheet() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<FlagBottomSheetViewModel>()

    /**
     * Notifies the requester that the sheet has been dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty; listeners learn only that the sheet closed.
        setFragmentResult("2fa_dismiss", bundleOf())
    }

    @Composable
    override fun BottomSheetView() {
        // Collects only while the lifecycle is at least STARTED, and recomposes on each new state.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        FlagBottomSheetView(
            state = state,
            onNewEvent = viewModel::onNewEvent,
            onCloseClick = { requestHide() },
        )
    }
}
