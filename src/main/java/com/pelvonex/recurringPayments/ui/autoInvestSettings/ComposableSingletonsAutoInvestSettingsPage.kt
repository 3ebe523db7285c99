/*
 * Builds fixed screens for the auto-invest settings page. Each of the five properties is a
 * composable lambda that calls AutoInvestSettingsPage once, with a hard-coded state and empty
 * onBackClick and onEvent handlers. Four of them wrap one PaymentContent variant in
 * AutoInvestSettingsState.Content next to an identical AutoInvestPortfolioAIStateViewState header,
 * so only the payment block changes between them. The fifth passes AutoInvestSettingsState.Error
 * instead. The lambdas share no state and need no call order, because each one builds its own
 * objects whenever it runs.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import androidx.compose.runtime.Composable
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
     * Account payment state, and the only sample whose payment texts come from string resources.
     * The name comes from lokaliseString, and the subtitle from lokaliseStringWithData, which gets
     * the balance template id plus a persistentMapOf keyed by "value" and "currency". The amount
     * is passed as the ready string "12345678.90", so no number formatting happens here.
     * isFreeMarginSufficient = true covers the sufficient-free-margin case. Of the five rows only
     * "Total amount" sets isDescriptionExtraBold, and the Start placeholder uses dots, while the
     * card samples use slashes. This is also the only Content sample with id 0L; the others use
     * 1L.
     */
    val `lambda-1`: @Composable () -> Unit = {
        AutoInvestSettingsPage(
            state = AutoInvestSettingsState.Content(
                id = 0L,
                autoInvestPortfolioAIStateViewState = AutoInvestPortfolioAIStateViewState(
                    title = "Auto invest",
                    name = "My Trip Around the World",
                    image = R.drawable.ic_auto_invest.unwrapResId(),
                    status = "Active",
                    isHighlighted = true
                ),
                paymentContent = PaymentContent.MyXTBAccount(
                    myXTBAccountPaymentMethod = PaymentMethod.MyXTBAccount(
                        name = lokaliseString(com.pelvonex.localizations.R.string.my_account_payment_method),
                        subtitle = lokaliseStringWithData(
                            com.pelvonex.localizations.R.string.my_account_balance,
                            persistentMapOf(
                                "value" to "12345678.90",
                                "currency" to "PLN"
                            )
                        ),
                        isFreeMarginSufficient = true
                    ),
                    investmentDetails = persistentListOf(
                        InvestmentDetails("Investment", "My Trip Around the World"),
                        InvestmentDetails("Amount", "360.00 EUR"),
                        InvestmentDetails("Repeat", "Every week, Thursday"),
                        InvestmentDetails("Start", "DD.MM.YYYY"),
                        InvestmentDetails("Total amount", "360.00 EUR", isDescriptionExtraBold = true)
                    )
                )
            ),
            onBackClick = { },
            onEvent = { }
        )
    }

    /**
     * Bank transfer state. Unlike the account and card states, it has no PaymentMethod object and
     * splits its rows into bankTransferDetails and investmentDetails. Each BankTransferDetails pairs
     * the shown title with its value, and the rows appear in list order.
     */
    val `lambda-2`: @Composable () -> Unit = {
        AutoInvestSettingsPage(
            state = AutoInvestSettingsState.Content(
                id = 1L,
                autoInvestPortfolioAIStateViewState = AutoInvestPortfolioAIStateViewState(
                    title = "Auto invest",
                    name = "My Trip Around the World",
                    image = R.drawable.ic_auto_invest.unwrapResId(),
                    status = "Active",
                    isHighlighted = true
                ),
                paymentContent = PaymentContent.BankTransfer(
                    bankTransferDetails = persistentListOf(
                        BankTransferDetails(
                            title = "Bank",
                            label = "bank"
                        ),
                        BankTransferDetails(
                            title = "Currency",
                            label = "currency"
                        ),
                        BankTransferDetails(
                            title = "Swift",
                            label = "swift"
                        ),
                        BankTransferDetails(
                            title = "IBAN",
                            label = "iban"
                        ),
                        BankTransferDetails(
                            title = "Transfer description",
                            label = ""
                        ),
                        BankTransferDetails(
                            title = "Beneficiary",
                            label = ""
                        )
                    ),
                    investmentDetails = persistentListOf(
                        InvestmentDetails("Investment", "My Trip Around the World"),
                        InvestmentDetails("Amount", "360.00 EUR")
                    )
                )
            ),
            onBackClick = { },
            onEvent = { }
        )
    }

    /**
     * Card state with fixed, non-localized text. isCardActive is not set here, so it takes the
     * default from PaymentContent.DebitCard. The fee line is passed as fees, separate from the
     * details list, and only the total amount row is highlighted.
     */
    val `lambda-3`: @Composable () -> Unit = {
        AutoInvestSettingsPage(
            state = AutoInvestSettingsState.Content(
                id = 1L,
                autoInvestPortfolioAIStateViewState = AutoInvestPortfolioAIStateViewState(
                    title = "Auto invest",
                    name = "My Trip Around the World",
                    image = R.drawable.ic_auto_invest.unwrapResId(),
                    status = "Active",
                    isHighlighted = true
                ),
                paymentContent = PaymentContent.DebitCard(
                    debitCardPaymentMethod = PaymentMethod.DebitCard(
                        name = "Debit Card",
                        fee = "+0.99% fee"
                    ),
                    investmentDetails = persistentListOf(
                        InvestmentDetails("Investment", "My Trip Around the World"),
                        InvestmentDetails("Amount", "360.00 EUR"),
                        InvestmentDetails("Repeat", "Every week, Thursday"),
                        InvestmentDetails("Start", "DD/MM/YYYY"),
                        InvestmentDetails("Total amount", "360.00 EUR", isDescriptionExtraBold = true)
                    ),
                    includedFee = "Including 1.09 EUR fee",
                    cardId = 0L
                )
            ),
            onBackClick = { },
            onEvent = { }
        )
    }

    /**
     * Same card state as lambda-3 except for isCardActive = false, so this sample covers the
     * unavailable card. Keep the other fields equal to lambda-3 so any difference in rendering
     * comes from that flag alone.
     */
    val `lambda-4`: @Composable () -> Unit = {
        AutoInvestSettingsPage(
            state = AutoInvestSettingsState.Content(
                id = 1L,
                autoInvestPortfolioAIStateViewState = AutoInvestPortfolioAIStateViewState(
                    title = "Auto invest",
                    name = "My Trip Around the World",
                    image = R.drawable.ic_auto_invest.unwrapResId(),
                    status = "Active",
                    isHighlighted = true
                ),
                paymentContent = PaymentContent.DebitCard(
                    debitCardPaymentMethod = PaymentMethod.DebitCard(
                        name = "Debit Card",
                        fee = "+0.99% fee"
                    ),
                    investmentDetails = persistentListOf(
                        InvestmentDetails("Investment", "My Trip Around the World"),
                        InvestmentDetails("Amount", "360.00 EUR"),
                        InvestmentDetails("Repeat", "Every week, Thursday"),
                        InvestmentDetails("Start", "DD/MM/YYYY"),
                        InvestmentDetails("Total amount", "360.00 EUR", isDescriptionExtraBold = true)
                    ),
                    includedFee = "Including 1.09 EUR fee",
                    cardId = 0L,
                    isCardActive = false
                )
            ),
            onBackClick = { },
            onEvent = { }
        )
    }

    /**
     * Error state built with AutoInvestSettingsState.Error() and no arguments, so it takes
     * whatever default values that class declares. Unlike the four Content samples, it passes no
     * header and no payment content. The back and event handlers are empty lambdas, so any click
     * or event raised in this sample has no effect.
     */
    val `lambda-5`: @Composable () -> Unit = {
        AutoInvestSettingsPage(
            state = AutoInvestSettingsState.Error(),
            onBackClick = { },
            onEvent = { }
        )
    }
}
