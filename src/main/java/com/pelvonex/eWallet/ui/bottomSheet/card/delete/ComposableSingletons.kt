/*
 * Holds preview content for the card delete sheets as composable lambdas kept in internal objects.
 * The delete sheet preview stacks two variants in a Column spaced by the theme's item spacing, one
 * without and one with a next eligible creation date. The error sheet preview renders one sheet
 * whose dismiss and retry callbacks do nothing.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.AppTheme

internal object EWalletCardDeleteBottomSheetViewSingletons {
    // Preview content: the sheet without and with a next eligible creation date
    internal val previewContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            EWalletCardDeleteBottomSheetView(
                onDismissClick = {},
                onDeleteClick = {},
                nextEligibleCreationDate = null,
            )
            // The date arrives as a ready-made string, and the view does not parse it here.
            EWalletCardDeleteBottomSheetView(
                onDismissClick = {},
                onDeleteClick = {},
                nextEligibleCreationDate = "01/12",
            )
        }
    }
}

/**
 * Error sheet preview with no-op dismiss and retry callbacks.
 */
internal object EWalletCardDeleteErrorBottomSheetViewSingletons {
    internal val previewContent: @Composable () -> Unit = { EWalletCardDeleteErrorBottomSheetView(onDismissClick = {}, onRetryClick = {}) }
}
