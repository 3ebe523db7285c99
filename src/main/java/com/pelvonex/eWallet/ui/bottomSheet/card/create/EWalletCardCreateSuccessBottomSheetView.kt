/*
 * Shows the result sheet for a newly created card by passing localized title, description and
 * button text, plus the success image, to the shared ResultBottomSheet in its Success state. The
 * single callback, onDismissClick, is passed through unchanged, so whoever shows the sheet decides
 * what dismissing it does.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.designsystem.profit.R as DesignSystemR

@Composable
fun EWalletCardCreateSuccessBottomSheetView(
    onDismissClick: () -> Unit,
) {
    // Each string resource is turned into display text with lokaliseString during composition.
    ResultBottomSheet(
        title = R.string.e_wallet_card_create_success_title.lokaliseString(),
        description = R.string.e_wallet_card_create_success_description.lokaliseString(),
        buttonText = R.string.e_wallet_card_create_success_button.lokaliseString(),
        successImage = DesignSystemR.drawable.ic_result_success,
        state = ResultBottomSheetState.Success,
        onDismissClick = onDismissClick,
    )
}

@Preview
@Composable
private fun Preview() {
    // AppThemePreview supplies the app theme, and the empty dismiss lambda makes the preview
    // inert.
    AppThemePreview {
        EWalletCardCreateSuccessBottomSheetView(
            onDismissClick = {},
        )
    }
}
