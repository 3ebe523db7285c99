/*
 * Renders the own-transfer success sheet as a ResultBottomSheet in its Success state, with a
 * localized title, button text and description. Only the description depends on the source account
 * type: INVESTMENT picks one string and every other type picks another. The dismiss callback is
 * passed through unchanged. Two previews cover both description branches.
 */
package com.pelvonex.eWallet.ui.bottomSheet.ownTransfer.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheet
import com.pelvonex.eWallet.ui.common.bottomSheet.ResultBottomSheetState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Holds no state of its own; closing the sheet is left to the caller's onDismissClick.
 */
@Composable
fun OwnTransferSuccessBottomSheetView(
    sourceAccountType: OwnTransferAccountType,
    onDismissClick: () -> Unit,
) {
    // The description is resolved from sourceAccountType on each recomposition through
    // getDescription below.
    ResultBottomSheet(
        state = ResultBottomSheetState.Success,
        title = lokaliseString(R.string.if__2),
        description = getDescription(sourceAccountType),
        buttonText = lokaliseString(R.string.gf),
        onDismissClick = onDismissClick
    )
}

// region Previews.
@Preview(
    name = "1. Success",
    showBackground = true
)
@Composable
private fun OwnTransferSuccessBottomSheetViewPreview() {
    AppThemePreview {
        OwnTransferSuccessBottomSheetView(
            sourceAccountType = OwnTransferAccountType.BANK,
            onDismissClick = {}
        )
    }
}

@Preview(
    name = "2. From investment",
    showBackground = true
)
@Composable
private fun OwnTransferSuccessBottomSheetViewPreviewFromInvestment() {
    // Shows the INVESTMENT branch of getDescription.
    AppThemePreview {
        OwnTransferSuccessBottomSheetView(
            sourceAccountType = OwnTransferAccountType.INVESTMENT,
            onDismissClick = {}
        )
    }
}

// endregion.

//region Descriptions.
@Composable
private fun getDescription(accountType: OwnTransferAccountType): String {
    // Only INVESTMENT gets its own text. BANK, as in the first preview, and any other type fall
    // through to the else branch.
    return if (accountType == OwnTransferAccountType.INVESTMENT) {
        lokaliseString(R.string.bf)
    } else {
        lokaliseString(R.string.hf)
    }
}
//endregion.
