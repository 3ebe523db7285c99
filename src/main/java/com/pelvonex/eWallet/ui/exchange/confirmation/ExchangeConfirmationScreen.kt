package com.pelvonex.eWallet.ui.exchange.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.domain.model.Account
import com.pelvonex.eWallet.domain.model.Money
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationTexts
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.TransferConfirmationType
import com.pelvonex.eWallet.ui.common.screens.transferConfirmation.renderTransferConfirmationScreen
import com.pelvonex.eWallet.ui.dashboard.DashboardEntryBottomSheet
import com.pelvonex.eWallet.ui.exchange.confirmation.ExchangeConfirmationState.ExchangeRequestResource
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import java.math.BigDecimal

@Composable
fun ExchangeConfirmationScreen(
    state: ExchangeConfirmationState,
    onEvent: (ExchangeConfirmationEvent) -> Unit
) {
    // Inside this block, bare names such as sourceFxAccount, rate and sourceFxAccountBalance are
    // fields of state.entry.
    with(state.entry) {
        // Source and target amounts come from each account's balance and currency; the entry's
        // sourceValue and targetValue are not read anywhere on this screen.
        val transferConfirmationType = TransferConfirmationType.DebitCreditConfirmationType.Exchange(
            source = Money(sourceFxAccount.balance, sourceFxAccount.currency),
            target = Money(targetFxAccount.balance, targetFxAccount.currency),
            rateText = lokaliseString(R.string.wd),
            exchangeRate = rate
        )
        // Only Loading marks the screen as busy; NotSent renders it idle.
        val isPinVerificationLoading =
            state.requestResource is ExchangeRequestResource.Loading

        renderTransferConfirmationScreen(
            transferConfirmationType = transferConfirmationType,
            isLoading = isPinVerificationLoading,
            textsData = TransferConfirmationTexts(
                titleText = lokaliseString(R.string.Bd),
                detailsTexts = TransferConfirmationTexts.DetailsTexts(
                    fxAccountTitle = lokaliseString(R.string.xd),
                    currencyCell = lokaliseString(R.string.zd),
                    sourceBalanceTitle = lokaliseStringWithData(
                        R.string.yd,
                        mapOf(
                            "sourceCurrency" to sourceFxAccountBalance.currency,
                            "sourceBalance" to "${sourceFxAccountBalance.balance.formatMoney()} ${sourceFxAccountBalance.currency}",
                        )
                    ),
                    targetBalanceTitle = lokaliseStringWithData(
                        R.string.Ad,
                        mapOf(
                            "targetCurrency" to targetFxAccountBalance.currency,
                            "targetBalance" to "${targetFxAccountBalance.balance.formatMoney()} ${targetFxAccountBalance.currency}",
                        )
                    ),
                    fxAccountInfo = lokaliseString(R.string.Dd),
                    sellInfo = lokaliseString(R.string.ud),
                    buyInfo = lokaliseString(R.string.Cd),
                    exchangeRateInfo = lokaliseString(R.string.vd),
                ),
                buttonTexts = TransferConfirmationTexts.ButtonTexts(
                    backText = lokaliseString(R.string.sd),
                    continueText = lokaliseString(R.string.td),
                )
            ),
            onContinueClick = { onEvent(ExchangeConfirmationEvent.ContinueClick) },
            onBackClick = { onEvent(ExchangeConfirmationEvent.BackClick) }
        )
    }
}

@Composable
@Preview
private fun ExchangeConfirmationScreenPreview() = AppThemePreview {
    // Sample data for rendering only. The amounts, rate and balances need not agree with each
    // other.
    ExchangeConfirmationScreen(
        state = ExchangeConfirmationState(
            entry = ExchangeConfirmationEntry(
                sourceFxAccount = Account.Fx(
                    title = "USD",
                    accountSubtitle = "",
                    microAccount = 123456L.times(500.0),
                    currency = "USD"
                ),
                targetFxAccount = Account.Fx(
                    title = "EUR",
                    accountSubtitle = "",
                    microAccount = 789243L.times(500.0),
                    currency = "EUR"
                ),
                sourceValue = 125.53,
                targetValue = 23.45,
                rate = "1.25",
                sourceFxAccountBalance = FxAccountBalance(
                    balance = BigDecimal("1000.00"),
                    currency = "USD"
                ),
                targetFxAccountBalance = FxAccountBalance(
                    balance = BigDecimal("500.00"),
                    currency = "EUR"
                ),
                bottomSheetType = DashboardEntryBottomSheet.PLN,
            ),
            requestResource = ExchangeRequestResource.NotSent,
        ),
        onEvent = {},
    )
}

@Composable
@Preview
private fun ExchangeConfirmationScreenErrorPreview() = AppThemePreview {
    ExchangeConfirmationScreen(
        state = ExchangeConfirmationState(
            entry = ExchangeConfirmationEntry(
                sourceFxAccount = Account.Fx(
                    title = "USD",
                    accountSubtitle = "",
                    microAccount = 123456L.times(500.0),
                    currency = "USD"
                ),
                targetFxAccount = Account.Fx(
                    title = "EUR",
                    accountSubtitle = "",
                    microAccount = 789243L.times(500.0),
                    currency = "EUR"
                ),
                sourceValue = 125.53,
                targetValue = 23.45,
                rate = "1.25",
                sourceFxAccountBalance = FxAccountBalance(
                    balance = BigDecimal("1000.00"),
                    currency = "USD"
                ),
                targetFxAccountBalance = FxAccountBalance(
                    balance = BigDecimal("500.00"),
                    currency = "EUR"
                ),
                bottomSheetType = DashboardEntryBottomSheet.PLN,
            ),
            requestResource = ExchangeRequestResource.NotSent,
        ),
        onEvent = {},
    )
}
