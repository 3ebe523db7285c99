/*
 * Defines composable fragments for the withdrawal screen: a themed localized text, a small
 * downward icon and a large vertical gap, plus a preview of WithdrawalPage. The icon and spacer
 * are extensions on LazyItemScope, so they can only be called from inside a lazy list's item
 * content. Each fragment takes its styling from AppTheme, so it follows whatever theme wraps it.
 */
package com.pelvonex.withdrawals.ui.withdrawal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.localizations.R
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.ProviderConfiguration
import com.pelvonex.xui.compose.lokaliseString
import java.math.BigDecimal

/**
 * Both suppressions attach to the next declaration, textLambda, even across the blank lines; they
 * do not cover the other functions.
 */
@Suppress("detekt.LongMethod", "MagicNumber")


@Composable
internal fun textLambda() {
        // Resolves resource W50 through lokaliseString during composition and draws it in the
        // bodyMedium style, with the primary text colour as the active colour.
        TextDecorated(
            TextData.Simple(lokaliseString(R.string.W50)),
            AppTheme.typographyNew.bodyMedium,
            activeColor = AppTheme.tokensNew.text.primary
        )
    }

@Composable
internal fun LazyItemScope.iconLambda() {
        IconNew(
            ProfitIcons.Down.icon, IconNew.Size.S
        )
    }

@Composable
internal fun LazyItemScope.spacerLambda() {
        // The height comes from the theme's spacingLarge dimension, so the gap follows the theme
        // instead of a fixed value.
        Spacer(
            Modifier.height(AppTheme.dimens.spacingLarge)
        )
    }

/**
 * Being private, this preview is reachable only by the preview tooling.
 */
@Preview
@Composable
private fun previewLambda() {
        // Builds a Content state where the selected trading account equals the only account in the
        // list, the amount field is empty with no error, and the bank account's currency differs
        // from the trading account's. ProviderConfiguration gets positional values, with only the
        // first and fifth set. The empty trailing lambda means the preview handles no callbacks.
        WithdrawalPage(
            WithdrawalState.Content(
                tradingAccounts = TradingAccounts(
                    true,
                    true,
                    true,
                    true,
                    true,
                    listOf(
                        TradingAccount(
                            accountNumber = 123456,
                            currency = "USD",
                            freeCash = 1000,
                            balance = 1000,
                            isInternalTransferAllowed = true,
                            isCurrencyExchangeAllowed = true,
                            isDepositAllowed = true,
                            isWithdrawalAllowed = true
                        )
                    )
                ),
                selectedTradingAccount = TradingAccount(
                            accountNumber = 123456,
                            currency = "USD",
                            freeCash = 1000,
                            balance = 1000,
                            isInternalTransferAllowed = true,
                            isCurrencyExchangeAllowed = true,
                            isDepositAllowed = true,
                            isWithdrawalAllowed = true
                        ),
                selectedBankAccount = BankAccountDetails(
                    bankAccountId = "1",
                    bankAccountNumber = "PL09 1234 5678 9012 3456 7890 1234",
                    beneficiaryName = "Anna Nowak",
                    bankName = "Santander Bank Polska",
                    currency = "EUR",
                    bankAccountStatus = null,
                    bankAccountStatusReason = null
                ),
                amountInputValue = "",
                decimalSeparator = '.',
                amountInputError = null,
                shouldShowArrow = false,
                configuration = ProviderConfiguration(
                    BigDecimal("5.00"),
                    null,
                    null,
                    null,
                    BigDecimal("200.00"),
                    null,
                    null
                )
            )
        ) { }
    }
