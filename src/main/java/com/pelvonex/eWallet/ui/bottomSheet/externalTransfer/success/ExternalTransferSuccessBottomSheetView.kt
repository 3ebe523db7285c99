/*
 * Builds the external-transfer success content from the shared ResultBottomSheet by passing the
 * Success state, three localized strings and the caller's dismiss callback, so this view holds no
 * state of its own.
 */
package com.pelvonex.eWallet.ui.bottomSheet.externalTransfer.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ExternalTransferSuccessBottomSheetView(
    onDismissClick: () -> Unit,
) {
    // Title, description and button text are looked up from the transfer_success keys through
    // lokaliseString.
    ResultBottomSheet(
        state = ResultBottomSheetState.Success,
        title = lokaliseString(R.string.transfer_success_title),
        description = lokaliseString(R.string.transfer_success_subtitle),
        buttonText = lokaliseString(R.string.transfer_success_primaryAction),
        onDismissClick = onDismissClick,
    )
}

/**
 * Preview with a no-op dismiss, wrapped in AppThemePreview and rendered in light and dark.
 */
@Composable
@PreviewLightDark
private fun ExternalTransferSuccessBottomSheetViewPreview() = AppThemePreview {
    ExternalTransferSuccessBottomSheetView(
        onDismissClick = {},
    )
}
