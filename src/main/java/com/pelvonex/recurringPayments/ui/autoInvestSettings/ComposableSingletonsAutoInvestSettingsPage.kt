package com.pelvonex.recurringPayments.ui.autoInvestSettings

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIStateViewState
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.ui.yourOrderSummary.InvestmentDetails
import com.pelvonex.xui.R
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

// Sample page states for each payment method and the error state.
object ComposableSingletonsAutoInvestSettingsPage {

    /**
     * Account state. The main text and balance line come from lokaliseString and
     * lokaliseStringWithData, so this sample needs the localization resources while composing. The
     * balance is passed in the data map under the keys "value" and "currency".
     */
    val `lambda-1`: @Composable () -> Unit = {
        AutoInvestSettingsPage(
            state = AutoInvestSettingsState.Content(
                accountId = 0L,
                portfolioViewState = AutoInvestPortfolioAIStateViewState(
                    title = "Auto invest",
                    subTitle = "My Trip Around the World",
                    icon = ProfitImageType.Res(R.drawable.ic_auto_invest.unwrapResId),
                    badge = "Active",
                    hasDivider = true
                ),
                paymentContent = PaymentContent.MyXTBAccount(
                    accountMethod = PaymentMethod.MyXTBAccount(
                        mainText = lokaliseString(com.pelvonex.localizations.R.string.my_account_payment_method),
                        description = lokaliseStringWithData(
                            id = com.pelvonex.localizations.R.string.my_account_balance,
                            data = persistentMapOf(
                                "value" to "12345678.90",
                                "currency" to "PLN"
                            )
                        ),
                        isEnabled = true
                    ),
                    details = persistentListOf(
                        InvestmentDetails("Investment", "My Trip Around the World"),
                        InvestmentDetails("Amount", "360.00 EUR"),
                        InvestmentDetails("Repeat", "Every week, Thursday"),
                        InvestmentDetails("Start", "DD.MM.YYYY"),
                        InvestmentDetails("Total amount", "360.00 EUR", isHighlighted = true)
                    )
                )
            ),
            onNavIconClick = { },
            onCtaClick = { }
        )
    }

    /**
     * Bank transfer state. Unlike the account and card states, it has no PaymentMethod object and
     * splits its rows into bankDetails and investmentDetails. Each BankTransferDetails pairs the
     * shown title with its value, and the rows appear in list order.
     */
    val `lambda-2`: @Composable () -> Unit = {
        AutoInvestSettingsPage(
            state = AutoInvestSettingsState.Content(
                accountId = 1L,
                portfolioViewState = AutoInvestPortfolioAIStateViewState(
                    title = "Auto invest",
                    subTitle = "My Trip Around the World",
                    icon = ProfitImageType.Res(R.drawable.ic_auto_invest.unwrapResId),
                    badge = "Active",
                    hasDivider = true
                ),
                paymentContent = PaymentContent.BankTransfer(
                    bankDetails = persistentListOf(
                        BankTransferDetails(
                            value = "bank",
                            title = "Bank"
                        ),
                        BankTransferDetails(
                            value = "currency",
                            title = "Currency"
                        ),
                        BankTransferDetails(
                            value = "swift",
                            title = "Swift"
                        ),
                        BankTransferDetails(
                            value = "iban",
                            title = "IBAN"
                        ),
                        BankTransferDetails(
                            value = "",
                            title = "Transfer description"
                        ),
                        BankTransferDetails(
                            value = "",
                            title = "Beneficiary"
                        )
                    ),
                    investmentDetails = persistentListOf(
                        InvestmentDetails("Investment", "My Trip Around the World"),
                        InvestmentDetails("Amount", "360.00 EUR")
                    )
                )
            ),
            onNavIconClick = { },
            onCtaClick = { }
        )
    }

    /**
     * Card state with fixed, non-localized text. isAvailable is not set here, so it takes the
     * default from PaymentContent.DebitCard. The fee line is passed as fees, separate from the
     * details list, and only the total amount row is highlighted.
     */
    val `lambda-3`: @Composable () -> Unit = {
        AutoInvestSettingsPage(
            state = AutoInvestSettingsState.Content(
                accountId = 1L,
                portfolioViewState = AutoInvestPortfolioAIStateViewState(
                    title = "Auto invest",
                    subTitle = "My Trip Around the World",
                    icon = ProfitImageType.Res(R.drawable.ic_auto_invest.unwrapResId),
                    badge = "Active",
                    hasDivider = true
                ),
                paymentContent = PaymentContent.DebitCard(
                    paymentMethod = PaymentMethod.DebitCard(
                        mainText = "Debit Card",
                        description = "+0.99% fee"
                    ),
                    details = persistentListOf(
                        InvestmentDetails("Investment", "My Trip Around the World"),
                        InvestmentDetails("Amount", "360.00 EUR"),
                        InvestmentDetails("Repeat", "Every week, Thursday"),
                        InvestmentDetails("Start", "DD/MM/YYYY"),
                        InvestmentDetails("Total amount", "360.00 EUR", isHighlighted = true)
                    ),
                    fees = "Including 1.09 EUR fee",
                    expirationDateTimestamp = 0L
                )
            ),
            onNavIconClick = { },
            onCtaClick = { }
        )
    }

    /**
     * Same card state as lambda-3 except for isAvailable = false, so this sample covers the
     * unavailable card. Keep the other fields equal to lambda-3 so any difference in rendering
     * comes from that flag alone.
     */
    val `lambda-4`: @Composable () -> Unit = {
        AutoInvestSettingsPage(
            state = AutoInvestSettingsState.Content(
                accountId = 1L,
                portfolioViewState = AutoInvestPortfolioAIStateViewState(
                    title = "Auto invest",
                    subTitle = "My Trip Around the World",
                    icon = ProfitImageType.Res(R.drawable.ic_auto_invest.unwrapResId),
                    badge = "Active",
                    hasDivider = true
                ),
                paymentContent = PaymentContent.DebitCard(
                    paymentMethod = PaymentMethod.DebitCard(
                        mainText = "Debit Card",
                        description = "+0.99% fee"
                    ),
                    details = persistentListOf(
                        InvestmentDetails("Investment", "My Trip Around the World"),
                        InvestmentDetails("Amount", "360.00 EUR"),
                        InvestmentDetails("Repeat", "Every week, Thursday"),
                        InvestmentDetails("Start", "DD/MM/YYYY"),
                        InvestmentDetails("Total amount", "360.00 EUR", isHighlighted = true)
                    ),
                    fees = "Including 1.09 EUR fee",
                    expirationDateTimestamp = 0L,
                    isAvailable = false
                )
            ),
            onNavIconClick = { },
            onCtaClick = { }
        )
    }

    /**
     * Error state built only from default arguments. As in every sample here, both callbacks are
     * empty, so navigation and CTA clicks do nothing.
     */
    val `lambda-5`: @Composable () -> Unit = {
        AutoInvestSettingsPage(
            state = AutoInvestSettingsState.Error(),
            onNavIconClick = { },
            onCtaClick = { }
        )
    }
}
