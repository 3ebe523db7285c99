/*
 * Renders the exchange confirmation by mapping ExchangeConfirmationState onto the shared
 * TransferConfirmationScreen and sending its button and back clicks back as
 * ExchangeConfirmationEvent values. The entry supplies both the amounts being exchanged (the
 * FxAccount pair) and the account balances shown in the details. The request resource only sets
 * the loading flag. The previews build a USD to EUR sample entry.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.Money
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationTexts
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationType
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationScreen
import com.pelvonex.eWallet.ui.exchange.confirmation.ExchangeConfirmationState.ExchangeRequestResource
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import java.math.BigDecimal

/**
 * It reads only the passed state and reports user actions through onEvent, so the caller owns
 * every state change.
 */
@Composable
fun ExchangeConfirmationScreen(
    state: ExchangeConfirmationState,
    onEvent: (ExchangeConfirmationEvent) -> Unit
) {
    // with(state.entry) puts the entry's fields, such as rate, sourceFxAccount and
    // targetFxAccountBalance, in scope for the whole body.
    with(state.entry) {
        // The debit side is the source FxAccount amount and the credit side is the target one,
        // each paired with its own currency. The rate string is passed through as given, not
        // formatted. With the preview entry this gives 125.53 USD debited, 23.45 EUR credited and
        // a rate title of "1.25".
        val transferConfirmationType = TransferConfirmationType.DebitCreditConfirmationType.Exchange(
            balance = Money(sourceFxAccount.amount, sourceFxAccount.currency),
            creditBalance = Money(targetFxAccount.amount, targetFxAccount.currency),
            rateLabel = lokaliseString(R.string.wd),
            rateTitle = rate
        )
        // Only the Loading request state sets isLoading to true. NotSent leaves it false.
        val isPinVerificationLoading =
            state.requestResource is ExchangeRequestResource.Loading

        // All labels are looked up by localized string keys. The two account titles fill templates
        // using the map keys sourceCurrency/sourceBalance and targetCurrency/targetBalance. Each
        // balance value is the formatMoney output of the FxAccountBalance balance, followed by a
        // space and the currency code. For the preview source this is formatMoney of 1000.00
        // followed by " USD". These titles come from the balance fields, not from the amounts on
        // the FxAccount pair. The continue button maps to ContinueClick and back maps to
        // BackClick; the screen sends no other events.
        TransferConfirmationScreen(
            type = transferConfirmationType,
            isLoading = isPinVerificationLoading,
            texts = TransferConfirmationTexts(
                topbarTitle = lokaliseString(R.string.Bd),
                details = TransferConfirmationTexts.DetailsTexts(
                    sourceAccountLabel = lokaliseString(R.string.ud),
                    targetAccountLabel = lokaliseString(R.string.Cd),
                    sourceAccountTitle = lokaliseStringWithData(
                        R.string.yd,
                        mapOf(
                            "sourceCurrency" to sourceFxAccountBalance.currency,
                            "sourceBalance" to "${sourceFxAccountBalance.balance.formatMoney()} ${sourceFxAccountBalance.currency}",
                        )
                    ),
                    targetAccountTitle = lokaliseStringWithData(
                        R.string.Ad,
                        mapOf(
                            "targetCurrency" to targetFxAccountBalance.currency,
                            "targetBalance" to "${targetFxAccountBalance.balance.formatMoney()} ${targetFxAccountBalance.currency}",
                        )
                    ),
                    typeLabel = lokaliseString(R.string.xd),
                    feeLabel = lokaliseString(R.string.Dd),
                    typeTitle = lokaliseString(R.string.zd),
                    feeTitle = lokaliseString(R.string.vd),
                ),
                button = TransferConfirmationTexts.ButtonTexts(
                    info = lokaliseString(R.string.sd),
                    text = lokaliseString(R.string.td),
                )
            ),
            onButtonClick = { onEvent(ExchangeConfirmationEvent.ContinueClick) },
            onBackClick = { onEvent(ExchangeConfirmationEvent.BackClick) }
        )
    }
}

/**
 * Preview with a NotSent request, so isLoading is false. The entry has fixedSide SELL with USD as
 * the source and EUR as the target, at a rate of "1.25".
 */
@Composable
@Preview
private fun ExchangeConfirmationScreenPreview() = AppThemePreview {
    ExchangeConfirmationScreen(
        state = ExchangeConfirmationState(
            entry = ExchangeConfirmationEntry(
                calculationId = 1L,
                rate = "1.25",
                sourceFxAccount = FxAccount(accountId = 1, currency = "USD", amount = BigDecimal("125.53")),
                targetFxAccount = FxAccount(accountId = 2, currency = "EUR", amount = BigDecimal("23.45")),
                sourceFxAccountBalance = FxAccountBalance(
                    id = 1,
                    currency = "USD",
                    balance = BigDecimal("1000.00"),
                    minFxAmount = BigDecimal.ONE,
                    maxFxAmount = BigDecimal("10000"),
                ),
                targetFxAccountBalance = FxAccountBalance(
                    id = 2,
                    currency = "EUR",
                    balance = BigDecimal("500.00"),
                    minFxAmount = BigDecimal.ONE,
                    maxFxAmount = BigDecimal("10000"),
                ),
                fixedSide = FixedSide.SELL,
                openedFromTransfer = false,
            ),
            requestResource = ExchangeRequestResource.NotSent,
        ),
        onEvent = {},
    )
}

/**
 * Renders with the same sample entry and NotSent request as the preview above.
 */
@Composable
@Preview
private fun ExchangeConfirmationScreenErrorPreview() = AppThemePreview {
    ExchangeConfirmationScreen(
        state = ExchangeConfirmationState(
            entry = ExchangeConfirmationEntry(
                calculationId = 1L,
                rate = "1.25",
                sourceFxAccount = FxAccount(accountId = 1, currency = "USD", amount = BigDecimal("125.53")),
                targetFxAccount = FxAccount(accountId = 2, currency = "EUR", amount = BigDecimal("23.45")),
                sourceFxAccountBalance = FxAccountBalance(
                    id = 1,
                    currency = "USD",
                    balance = BigDecimal("1000.00"),
                    minFxAmount = BigDecimal.ONE,
                    maxFxAmount = BigDecimal("10000"),
                ),
                targetFxAccountBalance = FxAccountBalance(
                    id = 2,
                    currency = "EUR",
                    balance = BigDecimal("500.00"),
                    minFxAmount = BigDecimal.ONE,
                    maxFxAmount = BigDecimal("10000"),
                ),
                fixedSide = FixedSide.SELL,
                openedFromTransfer = false,
            ),
            requestResource = ExchangeRequestResource.NotSent,
        ),
        onEvent = {},
    )
}
