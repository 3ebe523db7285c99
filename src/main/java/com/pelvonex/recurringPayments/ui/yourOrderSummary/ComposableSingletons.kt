package com.pelvonex.recurringPayments.ui.yourOrderSummary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.kidConsent.ui.model.KidConsentItem
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIStateViewState
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.bankTransfer.disclaimer
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Each lambda is a val of an object, so it is built once on first access and every caller gets the
 * same instance. That only works because none of them capture per-call values. Anything that needs
 * arguments must be written as a function instead.
 */
object ComposableSingletons {
    /**
     * Groups the lambdas that belong to YourOrderSummaryPage.
     */
    object YourOrderSummaryPageKt {
        /**
         * The LazyItemScope receiver means this is meant to be passed as the content of a lazy
         * list item. Vertical padding is zero, so any gap above or below must come from
         * neighbouring items such as spacerLambda.
         */
        val warningNotificationLambda: @Composable LazyItemScope.() -> Unit = {
            ContentNotificationNew(
                type = ContentNotificationNew.Type.WARNING,
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimens.paddingM,
                    vertical = 0.dp,
                ),
                title = TextData.Simple(value = lokaliseString(R.string.order_summary_warning)),
            )
        }

        /**
         * The two padding calls add up. The content gets paddingM on the left and right, nothing
         * on top, and paddingM below, because the second call stacks on the first.
         */
        val disclaimerLambda: @Composable LazyItemScope.() -> Unit = {
            disclaimer(
                modifier = Modifier
                    .padding(
                        horizontal = AppTheme.dimens.paddingM, vertical = 0.dp,
                    )
                    .padding(bottom = AppTheme.dimens.paddingM)
            )
        }

        /**
         * Fixed-height gap of heightL between lazy list items. It has no content of its own.
         */
        val spacerLambda: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(AppTheme.dimens.heightL))
        }

        /**
         * Content state with the account payment method selected and a single KID consent. That
         * consent is unchecked and has isError set but no errorMessage, so it shows the error flag
         * without extra text. onAction ignores every action and effect is None, so nothing on the
         * page reacts to input.
         */
        val contentLambda: @Composable () -> Unit = {
            YourOrderSummaryPage(
                state = YourOrderSummaryState.Content(
                    autoInvestPortfolio = AutoInvestPortfolioAIStateViewState(
                        title = "Auto invest",
                        autoInvestTitle = "My Trip Around the World",
                        autoInvestIcon = ProfitImageType.Res.of(
                            com.pelvonex.xui.R.drawable.ic_portfolio_account_preview.unwrapResId(),
                        ),
                    ),
                    paymentContent = PaymentContent.MyXTBAccount(
                        paymentMethod = PaymentMethod.MyXTBAccount(
                            title = lokaliseString(R.string.payment_method_my_account_title),
                            available = lokaliseStringWithData(
                                R.string.payment_method_my_account_available,
                                persistentMapOf(
                                    "value" to "12345678.90",
                                    "currency" to "PLN",
                                ),
                            ),
                            isSelected = true,
                        ),
                        aboutInvestment = persistentListOf(
                            InvestmentDetails("Investment", "My Trip Around the World"),
                            InvestmentDetails("Amount", "360.00 EUR"),
                            InvestmentDetails("Repeat", "Every week, Thursday"),
                            InvestmentDetails("Start", "DD.MM.YYYY"),
                            InvestmentDetails("Total amount", "360.00 EUR", isHighLight = true),
                        ),
                    ),
                    consent = Consent.KID(
                        items = persistentListOf(
                            KidConsentItem(
                                text = "I declare that I have read and understood the <u>documents containing the Key Information Documents (KIDs)</u> written by ETF issuers that I intend to buy and that these documents are written in a language I know.",
                                isChecked = false,
                                isError = true,
                                url = "https://www.broker.example/int",
                            ),
                        ),
                    ),
                ),
                onAction = { },
                effect = YourOrderSummaryEffect.None,
            )
        }

        /**
         * Debit card variant with three consent items covering the distinct combinations:
         * unchecked with error, checked without error, and unchecked with both an error and an
         * errorMessage. totalAmount is display text only. totalAmountValue is passed separately as
         * 0L and is not derived from that text.
         */
        val debitCardLambda: @Composable () -> Unit = {
            YourOrderSummaryPage(
                state = YourOrderSummaryState.Content(
                    autoInvestPortfolio = AutoInvestPortfolioAIStateViewState(
                        title = "Auto invest",
                        autoInvestTitle = "My Trip Around the World",
                        autoInvestIcon = ProfitImageType.Res.of(
                            com.pelvonex.xui.R.drawable.ic_portfolio_debit_card_preview.unwrapResId(),
                        ),
                    ),
                    paymentContent = PaymentContent.DebitCard(
                        paymentMethod = PaymentMethod.DebitCard(
                            title = "Debit Card",
                            transactionFee = "+0.99% fee",
                        ),
                        aboutPayment = persistentListOf(
                            InvestmentDetails("Investment", "My Trip Around the World"),
                            InvestmentDetails("Amount", "360.00 EUR"),
                            InvestmentDetails("Repeat", "Every week, Thursday"),
                            InvestmentDetails("Start", "DD/MM/YYYY"),
                            InvestmentDetails("Total amount", "360.00 EUR", isHighLight = true),
                        ),
                        totalAmount = "Including 1.09 EUR fee",
                        totalAmountValue = 0L,
                    ),
                    consent = Consent.KID(
                        items = persistentListOf(
                            KidConsentItem(
                                text = "I declare that I have read and understood the <u>documents containing the Key Information Documents (KIDs)</u> written by ETF issuers that I intend to buy and that these documents are written in a language I know.",
                                isChecked = false,
                                isError = true,
                                url = "https://www.broker.example/int",
                            ),
                            KidConsentItem(
                                text = "I accept <u>Terms & Conditions</u> of recurring PayU payment transaction",
                                isChecked = true,
                                url = "https://www.broker.example/int",
                            ),
                            KidConsentItem(
                                text = "This is consent <u>and it's link</u>",
                                isChecked = false,
                                isError = true,
                                errorMessage = "This consent is mandatory",
                                url = "https://www.broker.example/int",
                            ),
                        ),
                    ),
                ),
                onAction = { },
                effect = YourOrderSummaryEffect.None,
            )
        }

        /**
         * Bank transfer variant. Consent.AlreadyGiven carries no items, so no consent rows are
         * supplied here. Each BankTransferDetails takes the value first and its label second, for
         * example "PLN" with "Currency".
         */
        val bankTransferLambda: @Composable () -> Unit = {
            YourOrderSummaryPage(
                state = YourOrderSummaryState.Content(
                    autoInvestPortfolio = AutoInvestPortfolioAIStateViewState(
                        title = "Auto invest",
                        autoInvestTitle = "My Trip Around the World",
                        autoInvestIcon = ProfitImageType.Res.of(
                            com.pelvonex.xui.R.drawable.ic_portfolio_bank_transfer_preview.unwrapResId(),
                        ),
                    ),
                    paymentContent = PaymentContent.BankTransfer(
                        bankTransfer = persistentListOf(
                            BankTransferDetails("PEKAO S.A.", "Bank"),
                            BankTransferDetails("PLN", "Currency"),
                            BankTransferDetails("Sample Brokerage Ltd", "Beneficiary"),
                            BankTransferDetails("1234567", "Transfer description"),
                            BankTransferDetails("PKOPLPW", "Swift"),
                            BankTransferDetails("PL 00 0000 0000 0000 0000 0000 0000", "IBAN"),
                        ),
                        aboutInvestment = persistentListOf(
                            InvestmentDetails("Investment", "My Trip Around the World"),
                            InvestmentDetails("Minimum investment", "360.00 PLN"),
                        ),
                    ),
                    consent = Consent.AlreadyGiven,
                ),
                onAction = { },
                effect = YourOrderSummaryEffect.None,
            )
        }

        /**
         * Error state carries no data, so only the error layout is exercised. Actions are ignored
         * and no effect is emitted.
         */
        val errorLambda: @Composable () -> Unit = {
            YourOrderSummaryPage(
                state = YourOrderSummaryState.Error,
                onAction = { },
                effect = YourOrderSummaryEffect.None,
            )
        }
    }
}
