/*
 * Builds the own-transfer failure content from the shared ResultBottomSheet by passing the
 * Error.Default state, three localized strings and the caller's dismiss callback, so this view
 * holds no state of its own.
 */
package com.pelvonex.eWallet.ui.bottomSheet.ownTransfer.failure

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun OwnTransferFailureBottomSheetView(
    onDismissClick: () -> Unit,
) {
    // Error.Default picks the error form of ResultBottomSheetState, and the text comes from the
    // transfer_error keys through lokaliseString.
    ResultBottomSheet(
        state = ResultBottomSheetState.Error.Default,
        title = lokaliseString(R.string.transfer_error_title),
        description = lokaliseString(R.string.transfer_error_subtitle),
        buttonText = lokaliseString(R.string.transfer_error_primaryAction),
        onDismissClick = onDismissClick,
    )
}

/**
 * Preview with a no-op dismiss, wrapped in AppThemePreview and rendered in light and dark.
 */
@Composable
@PreviewLightDark
private fun OwnTransferFailureBottomSheetViewPreview() = AppThemePreview {
    OwnTransferFailureBottomSheetView(
        onDismissClick = {},
    )
}
