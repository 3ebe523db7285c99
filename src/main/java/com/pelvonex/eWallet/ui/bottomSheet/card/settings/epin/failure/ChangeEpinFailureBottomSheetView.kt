/*
 * Draws the failure content as an error-with-retry result sheet with localized title, description
 * and button text. Both callbacks pass straight through, so the hosting bottom sheet decides what
 * dismiss and retry do.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.epin.failure

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ChangeEpinFailureBottomSheetView(onDismissClick: () -> Unit, onRetryClick: () -> Unit) {
    ResultBottomSheet(
        state = ResultBottomSheetState.Error.Retry(onRetryClick),
        title = lokaliseString(R.string.Ua),
        description = lokaliseString(R.string.Ta),
        buttonText = lokaliseString(R.string.Sa),
        onDismissClick = onDismissClick
    )
}

// Design-time preview of the failure sheet with no-op callbacks.
@Composable
private fun Preview() {
    AppThemePreview {
        ChangeEpinFailureBottomSheetView(onDismissClick = {}, onRetryClick = {})
    }
}
