/*
 * Builds the error content from the shared result sheet in its retry error state, with localized
 * title, subtitle and button text. Both callbacks come from the hosting fragment and are passed
 * through unchanged.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.create

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun EWalletCardCreateErrorBottomSheetView(
    onRetryClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    ResultBottomSheet(
        state = ResultBottomSheetState.Error.Retry(
            onRetryClick = onRetryClick
        ),
        title = lokaliseString(R.string.ewallet_card_create_error_title),
        description = lokaliseString(R.string.ewallet_card_create_error_subtitle),
        buttonText = lokaliseString(R.string.ewallet_reload_error_button),
        onDismissClick = onDismissClick,
    )
}

@Composable
private fun Preview() {
    AppThemePreview {
        EWalletCardCreateErrorBottomSheetView(
            onRetryClick = {},
            onDismissClick = {},
        )
    }
}
