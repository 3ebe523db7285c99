/*
 * Builds the PIN-change success content by handing ResultBottomSheet a fixed Success state, three
 * localized strings and the caller's dismiss callback.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.settings.pin.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ChangePinSuccessBottomSheetView(
    onDismissClick: () -> Unit,
) {
    // The state is fixed to Success, so callers choose only the dismiss action.
    ResultBottomSheet(
        state = ResultBottomSheetState.Success,
        title = lokaliseString(R.string.lb),
        description = lokaliseString(R.string.kb),
        buttonText = lokaliseString(R.string.jb),
        onDismissClick = onDismissClick
    )
}

@Preview
@Composable
private fun Preview() {
    AppThemePreview {
        // The trailing lambda gives onDismissClick a no-op, since a preview has no sheet to hide.
        ChangePinSuccessBottomSheetView {}
    }
}
