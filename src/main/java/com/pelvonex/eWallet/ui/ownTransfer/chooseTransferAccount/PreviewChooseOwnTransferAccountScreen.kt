/*
 * Renders the picker screen for design preview with one bank account and one investment account in
 * the From direction, using an event handler that ignores every event.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun PreviewChooseOwnTransferAccountScreen() {
    // Kept in a variable because the same instance fills the investment list and is passed to the
    // From direction.
    val investmentAccount = OwnTransferAccount(
        accountId = 12951,
        currency = "PLN",
        balance = BigDecimal("51.12"),
        accountType = OwnTransferAccountType.INVESTMENT
    )
    // The state is built directly instead of through createInitialState, so the preview needs no
    // accounts map.
    ChooseOwnTransferAccountScreen(
        state = ChooseOwnTransferAccountState(
            ewalletAccounts = persistentListOf(
                OwnTransferAccount(
                    accountId = 1,
                    currency = "PLN",
                    balance = BigDecimal("100.12"),
                    accountType = OwnTransferAccountType.BANK
                )
            ),
            investmentAccounts = persistentListOf(investmentAccount),
            direction = ChooseOwnTransferAccountDirection.From(investmentAccount)
        ),
        onEvent = {}
    )
}
