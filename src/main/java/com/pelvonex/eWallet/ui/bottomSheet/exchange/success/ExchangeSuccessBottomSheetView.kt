/*
 * Builds the exchange success message on the shared result bottom sheet, with the success state
 * and localised title, description and button text.
 */
package com.pelvonex.eWallet.ui.bottomSheet.exchange.success

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ExchangeSuccessBottomSheetView(
    onDismissClick: () -> Unit,
) {
    // Only the state and the string keys differ from the failure view, and the dismiss callback is
    // passed straight through.
    ResultBottomSheet(
        state = ResultBottomSheetState.Success,
        title = lokaliseString(R.string.exchange_success_title),
        description = lokaliseString(R.string.exchange_success_info),
        buttonText = lokaliseString(R.string.exchange_success_button),
        onDismissClick = onDismissClick,
    )
}

/**
 * Renders the view inside AppThemePreview with an empty dismiss callback, so tapping the button
 * does nothing.
 */
@Composable
private fun ExchangeSuccessBottomSheetViewPreview() = AppThemePreview {
    ExchangeSuccessBottomSheetView(
        onDismissClick = {},
    )
}
