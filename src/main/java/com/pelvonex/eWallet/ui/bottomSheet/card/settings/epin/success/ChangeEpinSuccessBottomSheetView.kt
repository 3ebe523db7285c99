/*
 * Composable content of the e-PIN change success sheet: it fills the shared result sheet with the
 * success state and localized texts, and a preview shows it inside the app theme.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.epin.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ChangeEpinSuccessBottomSheetView(
    onDismissClick: () -> Unit,
) {
    // The success state carries no callback, so onDismissClick is the only action this sheet hands
    // to the shared layout.
    ResultBottomSheet(
        state = ResultBottomSheetState.Success,
        title = lokaliseString(R.string.ab),
        description = lokaliseString(R.string.Za),
        buttonText = lokaliseString(R.string.Ya),
        onDismissClick = onDismissClick,
    )
}

@Preview
@Composable
private fun Preview() {
    // An empty callback keeps the preview inert.
    AppThemePreview { ChangeEpinSuccessBottomSheetView(onDismissClick = {}) }
}
