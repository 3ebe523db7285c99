/*
 * Builds the error bottom sheet shown when freezing a card fails, by filling the shared
 * ResultBottomSheet with localized title, description and button text, plus a themed preview. The
 * retry handler is carried inside the Error.Retry state object, while the dismiss handler goes
 * through its own parameter.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.freeze

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun EWalletCardFreezeErrorBottomSheetView(
    onRetryClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    ResultBottomSheet(
        state = ResultBottomSheetState.Error.Retry(onRetryClick),
        title = lokaliseString(R.string.S9),
        description = lokaliseString(R.string.R9),
        buttonText = lokaliseString(R.string.Q9),
        onDismissClick = onDismissClick,
    )
}

/**
 * The preview passes empty lambdas, so taps in the preview do nothing.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewContent() {
    AppThemePreview {
        EWalletCardFreezeErrorBottomSheetView(
            onRetryClick = { },
            onDismissClick = { },
        )
    }
}
