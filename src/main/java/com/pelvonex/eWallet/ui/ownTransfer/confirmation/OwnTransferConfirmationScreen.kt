package com.pelvonex.eWallet.ui.ownTransfer.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.domain.model.Money
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationTexts
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationType
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationScreen
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import java.math.BigDecimal

@Suppress("LongMethod")
@Composable
fun OwnTransferConfirmationScreen(
    state: OwnTransferConfirmationState,
    onEvent: (OwnTransferConfirmationEvent) -> Unit
) {
    with(state) {
        // The transfer amount is always shown in the source account's currency, never the
        // target's.
        TransferConfirmationScreen(
            type = TransferConfirmationType.OwnTransfer(
                balance = Money(
                    amount = entry.amount,
                    currency = entry.sourceAccount.currency
                )
            ),
            isLoading = requestResource is OwnTransferConfirmationState.OwnTransferRequestResource.Loading,
            texts = TransferConfirmationTexts(
                topbarTitle = lokaliseString(com.pelvonex.localizations.R.string.Qe),
                details = TransferConfirmationTexts.DetailsTexts(
                    sourceAccountLabel = lokaliseString(com.pelvonex.localizations.R.string.Pe),
                    targetAccountLabel = lokaliseString(com.pelvonex.localizations.R.string.Oe),
                    sourceAccountTitle = getValueText(
                        entry.sourceAccount.accountType,
                        entry.sourceAccount.accountId,
                        entry.sourceAccount.currency,
                        entry.sourceAccount.balance
                    ),
                    targetAccountTitle = getValueText(
                        entry.targetAccount.accountType,
                        entry.targetAccount.accountId,
                        entry.targetAccount.currency,
                        entry.targetAccount.balance
                    ),
                    typeLabel = lokaliseString(com.pelvonex.localizations.R.string.Se),
                    feeLabel = lokaliseString(com.pelvonex.localizations.R.string.Re),
                    typeTitle = lokaliseString(com.pelvonex.localizations.R.string.Me),
                    feeTitle = lokaliseString(com.pelvonex.localizations.R.string.Le)
                ),
                button = TransferConfirmationTexts.ButtonTexts(
                    info = lokaliseString(com.pelvonex.localizations.R.string.Ke),
                    text = lokaliseString(com.pelvonex.localizations.R.string.Je)
                )
            ),
            onButtonClick = { onEvent(OwnTransferConfirmationEvent.ContinueClick) },
            onBackClick = { onEvent(OwnTransferConfirmationEvent.BackClick) }
        )
    }
}

@Preview
@Composable
private fun OwnTransferConfirmationScreenPreview() {
    AppThemePreview {
        // Sample data covers one account of each displayable type in different currencies, so both
        // text variants appear in the preview.
        OwnTransferConfirmationScreen(
            state = OwnTransferConfirmationState(
                entry = OwnTransferConfirmationEntry(
                    amount = "123.45".toBigDecimal(),
                    sourceAccount = OwnTransferAccount(
                        accountId = 1,
                        currency = "EUR",
                        balance = "123.45".toBigDecimal(),
                        accountType = OwnTransferAccountType.BANK,
                    ),
                    targetAccount = OwnTransferAccount(
                        accountId = 1,
                        currency = "PLN",
                        balance = "678.90".toBigDecimal(),
                        accountType = OwnTransferAccountType.INVESTMENT,
                    )
                ),
                requestResource = OwnTransferConfirmationState.OwnTransferRequestResource.NotSent
            ),
            onEvent = {}
        )
    }
}

@Composable
private fun getValueText(
    type: OwnTransferAccountType,
    accountId: Int,
    currency: String,
    balance: BigDecimal
): String {
    // BANK text carries the currency, while INVESTMENT text carries the account id instead. In
    // both, the balance string is the formatMoney result, a space and the currency code, e.g. a
    // 678.90 PLN balance ends in " PLN".
    return when (type) {
        OwnTransferAccountType.BANK -> lokaliseStringWithData(
            com.pelvonex.localizations.R.string.Ie,
            mapOf(
                "currency" to currency,
                "balance" to "${balance.formatMoney()} $currency"
            )
        )

        OwnTransferAccountType.INVESTMENT -> lokaliseStringWithData(
            com.pelvonex.localizations.R.string.Ne,
            mapOf(
                "accountId" to "$accountId",
                "balance" to "${balance.formatMoney()} $currency"
            ),
        )

        // An unrecognised account type yields an empty string, so that row shows no account
        // details rather than failing.
        OwnTransferAccountType.UNKNOWN -> ""
    }
}
