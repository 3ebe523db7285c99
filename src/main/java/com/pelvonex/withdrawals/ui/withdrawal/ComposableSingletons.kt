package com.pelvonex.withdrawals.ui.withdrawal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.IconNewWithIcon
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
 * The preview builds a full Content state inline, so the long method and literal numbers are
 * allowed here.
 */
@Suppress("detekt.LongMethod", "MagicNumber")
internal object `ComposableSingletons$WithdrawalPageKt` {

    @JvmField
    val textLambda: @Composable () -> Unit = {
        TextDecorated(
            TextData.Simple(lokaliseString(R.string.W50)),
            AppTheme.typographyNew.bodyMedium,
            textColor = AppTheme.colorsNew.text.primary
        )
    }

    /**
     * The LazyItemScope receiver means this can only be used as a lazy list item body.
     */
    @JvmField
    val iconLambda: @Composable LazyItemScope.() -> Unit = {
        IconNewWithIcon(
            ProfitIcons.Down.imageVector, IconNew.Size.S
        )
    }

    /**
     * A lazy list item that adds only vertical space, sized by the theme's spacingLarge.
     */
    @JvmField
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(AppTheme.dimens.spacingLarge)
        )
    }

    /**
     * Preview state: one account with equity and free margin of 1000, used as both the available
     * list and the current account. An empty withAmount shows an empty field. The no-op trailing
     * lambda means interactions do nothing.
     */
    @JvmField
    val previewLambda: @Composable () -> Unit = {
        WithdrawalPage(
            WithdrawalState.Content(
                availableTradingAccounts = TradingAccounts(
                    true,
                    true,
                    true,
                    true,
                    true,
                    listOf(
                        TradingAccount(
                            number = 123456,
                            baseCurrency = "USD",
                            equity = 1000,
                            freeMargin = 1000,
                            getWithdrawalPossibility = true,
                            minimumWithdrawalPossibility = true,
                            changingBankAccountPossibility = true,
                            getAvailableMinimumAmount = true
                        )
                    )
                ),
                currentAccount = TradingAccount(
                    number = 123456,
                    baseCurrency = "USD",
                    equity = 1000,
                    freeMargin = 1000,
                    getWithdrawalPossibility = true,
                    minimumWithdrawalPossibility = true,
                    changingBankAccountPossibility = true,
                    getAvailableMinimumAmount = true
                ),
                bankAccount = BankAccountDetails(
                    id = "1",
                    iban = "PL09 1234 5678 9012 3456 7890 1234",
                    accountHolderName = "Anna Nowak",
                    bankInstitutionName = "Santander Bank Polska",
                    currency = "EUR",
                    null,
                    null
                ),
                withAmount = "",
                decimalSeparator = '.',
                null,
                withException = false,
                providerConfiguration = ProviderConfiguration(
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

}
