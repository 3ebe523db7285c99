/*
 * Holds a preview lambda that draws the own-transfer confirmation screen from fixed sample data
 * rather than a live state holder. The state pairs an investment source with a bank target, both
 * 1000.00 USD, for a 100.00 transfer, and marks the request as not yet sent.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import java.math.BigDecimal

// Preview content: confirmation screen with sample accounts and a not yet sent request.
internal val ownTransferConfirmationPreviewContent: @Composable () -> Unit = @Composable {
    // The empty onEvent handler drops every event, so taps in the preview change nothing.
    OwnTransferConfirmationScreen(
        state = OwnTransferConfirmationState(
            entry = OwnTransferConfirmationEntry(
                sourceAccount = OwnTransferAccount(
                    accountId = 1,
                    currency = "USD",
                    balance = BigDecimal("1000.00"),
                    accountType = OwnTransferAccountType.INVESTMENT,
                ),
                targetAccount = OwnTransferAccount(
                    accountId = 2,
                    currency = "USD",
                    balance = BigDecimal("1000.00"),
                    accountType = OwnTransferAccountType.BANK,
                ),
                amount = BigDecimal("100.00"),
            ),
            requestResource = OwnTransferConfirmationState.OwnTransferRequestResource.NotSent,
        ),
        onEvent = {},
    )
}
