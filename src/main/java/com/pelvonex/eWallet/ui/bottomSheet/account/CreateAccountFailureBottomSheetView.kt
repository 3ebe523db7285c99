/*
 * Renders a ResultBottomSheet in its Error.Retry state, with a title, description and button text
 * resolved through lokaliseString. The dismiss and retry callbacks are passed straight through
 * from the caller.
 */
package com.pelvonex.eWallet.ui.bottomSheet.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun CreateAccountFailureBottomSheetView(
    onDismissClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The retry callback goes inside the Error.Retry state rather than being a separate argument
    // to ResultBottomSheet.
    ResultBottomSheet(
        onDismissClick = onDismissClick,
        title = R.string.Nb.lokaliseString(),
        description = R.string.Mb.lokaliseString(),
        state = ResultBottomSheetState.Error.Retry(onRetryClick = onRetryClick),
        buttonText = R.string.Lb.lokaliseString(),
    )
}


/**
 * Renders the sheet inside AppThemePreview with no-op callbacks.
 */
@Preview
@Composable
private fun ExchangeFailureBottomSheetViewPreview() {
    AppThemePreview {
        CreateAccountFailureBottomSheetView(onDismissClick = {}, onRetryClick = {})
    }
}
