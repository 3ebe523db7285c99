/*
 * Describes the failure sheet's content as a default-error ResultBottomSheet with localized title,
 * description and button text, plus a preview inside the app theme.
 */
package com.pelvonex.eWallet.ui.bottomSheet.externalTransfer.failure

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The dismiss callback is passed straight through, so the host decides what dismissing does; this
 * view holds no state of its own.
 */
@Composable
fun ExternalTransferFailureBottomSheetView(onDismissClick: () -> Unit) = ResultBottomSheet(
    state = ResultBottomSheetState.Error.Default,
    title = lokaliseString(R.string.oe),
    description = lokaliseString(R.string.ne),
    buttonText = lokaliseString(R.string.transfer_error_primaryAction),
    onDismissClick = onDismissClick
)

@Preview
@Composable
private fun ExternalTransferFailureBottomSheetViewPreview() = AppThemePreview {
    ExternalTransferFailureBottomSheetView(
        onDismissClick = {}
    )
}
