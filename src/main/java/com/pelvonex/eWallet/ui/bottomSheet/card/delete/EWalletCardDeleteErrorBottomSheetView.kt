/*
 * Maps the card delete failure onto the shared result sheet in its retry error state, filling the
 * title, description and button text from localized strings.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.delete

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
public fun EWalletCardDeleteErrorBottomSheetView(
    onRetryClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // The retry callback travels inside the Error.Retry state rather than as its own parameter,
    // while onDismissClick is passed separately.
    ResultBottomSheet(
        state = ResultBottomSheetState.Error.Retry(onRetryClick = onRetryClick),
        title = lokaliseString(stringId = R.string.ewallet_card_delete_error_title),
        description = lokaliseString(stringId = R.string.ewallet_card_delete_error_description),
        buttonText = lokaliseString(stringId = R.string.ewallet_card_delete_error_cancel_button),
        onDismissClick = onDismissClick
    )
}

@Preview
@Composable
private fun Preview() {
    // The preview uses no-op callbacks, so neither button does anything there.
    AppThemePreview {
        EWalletCardDeleteErrorBottomSheetView(
            onRetryClick = {},
            onDismissClick = {}
        )
    }
}
