/*
 * Binds the card unfreeze error texts to the shared ResultBottomSheet in its retry error state,
 * and adds a light and dark preview.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.unfreeze

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun EWalletCardUnfreezeErrorBottomSheetView(
    onRetryClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // The retry callback travels inside the Error.Retry state, while dismiss is passed straight to
    // the sheet. All three texts come from localized string resources.
    ResultBottomSheet(
        state = ResultBottomSheetState.Error.Retry(onRetryClick = onRetryClick),
        title = lokaliseString(R.string.ewallet_card_unfreeze_error_title),
        description = lokaliseString(R.string.ewallet_card_unfreeze_error_subtitle),
        buttonText = lokaliseString(R.string.ewallet_card_unfreeze_error_confirm_button),
        onDismissClick = onDismissClick,
    )
}

@PreviewLightDark
@Composable
private fun Preview() = AppThemePreview {
    // The preview passes no-op callbacks, so its buttons do nothing.
    EWalletCardUnfreezeErrorBottomSheetView(onRetryClick = {}, onDismissClick = {})
}
