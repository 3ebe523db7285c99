/*
 * Composable content of the PIN change failure sheet: it shows the shared result layout in its
 * retry error state with localized title, description and button text, plus a themed preview.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.pin.failure

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ChangePinFailureBottomSheetView(
    onDismissClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    ResultBottomSheet(
        state = ResultBottomSheetState.Error.Retry(onRetryClick),
        title = lokaliseString(R.string.fb),
        description = lokaliseString(R.string.eb),
        buttonText = lokaliseString(R.string.db),
        onDismissClick = onDismissClick,
    )
}

@Preview
@Composable
private fun Preview() {
    AppThemePreview { ChangePinFailureBottomSheetView(onDismissClick = {}, onRetryClick = {}) }
}
