/*
 * Renders the failure sheet for a change to contactless payments using the shared
 * ResultBottomSheet, plus a themed preview. Unlike the card freeze error view, it uses
 * Error.Default, which takes no callback, so dismissal is the only action it wires up.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.contactlessPayments

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ChangeContactlessPaymentsFailureBottomSheetView(
    onDismissClick: () -> Unit,
) {
    ResultBottomSheet(
        state = ResultBottomSheetState.Error.Default,
        title = lokaliseString(R.string.Kb),
        description = lokaliseString(R.string.Jb),
        buttonText = lokaliseString(R.string.Ib),
        onDismissClick = onDismissClick,
    )
}

@Composable
@Preview(showBackground = true)
private fun PreviewContent() {
    // Wrapped in AppThemePreview so the sheet is drawn with the app theme in the preview.
    AppThemePreview {
        ChangeContactlessPaymentsFailureBottomSheetView(
            onDismissClick = { },
        )
    }
}
