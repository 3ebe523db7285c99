/*
 * Renders a ResultBottomSheet in the Error.Default state with localized texts and a custom failure
 * image, and asks it to show a close button. Dismissing is the only action it takes.
 */
package com.pelvonex.eWallet.ui.bottomSheet.actionTemporarilyBlocked

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ActionTemporarilyBlockedBottomSheetView(
    onDismissClick: () -> Unit,
) {
    ResultBottomSheet(
        onDismissClick = onDismissClick,
        title = R.string.g9.lokaliseString(),
        description = R.string.f9.lokaliseString(),
        state = ResultBottomSheetState.Error.Default,
        buttonText = R.string.e9.lokaliseString(),
        showCloseButtonOnDefault = true,
        failureImage = com.pelvonex.designsystem.profit.R.drawable.Sl,
    )
}

/**
 * PreviewLightDark renders this preview in both the light and the dark theme.
 */
@PreviewLightDark
@Composable
private fun Preview() {
    AppThemePreview {
        ActionTemporarilyBlockedBottomSheetView(
            onDismissClick = {},
        )
    }
}
