/*
 * Holds ready-made composable lambdas as values inside nested objects, so each one is created
 * once, when its object is first used, and the same instance is handed out on every later read.
 * The first three have a LazyItemScope receiver and draw single list rows: a warning notice, the
 * bank-transfer disclaimer and a vertical gap. The other four each call YourOrderSummaryPage with
 * a fixed YourOrderSummaryState, an onNewEvent that does nothing and YourOrderSummaryEffect.None.
 * Those four states are content paid from the account, content paid by debit card, content paid by
 * bank transfer, and the error state. The lambdas share no state; they only read AppTheme
 * dimensions and localized strings while composing.
 */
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
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.bankTransfer.Disclaimer
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Declares no members of its own; it only scopes the nested object, which the JVM initializes on
 * first access.
 */
object ComposableSingletons {
    /**
     * Every field here is a val lambda, so a caller that keeps a reference always gets the same
     * function object back.
     */
    object YourOrderSummaryPageLambdas {
        /**
         * The LazyItemScope receiver means this lambda can only be invoked as the content of a
         * lazy list item. The text is resolved through lokaliseString while composing, not when
         * the lambda is created, so it follows the localization in effect at that moment. The
         * padding is horizontal only; vertical is set explicitly to zero.
         */
        val warningNotificationLambda: @Composable LazyItemScope.() -> Unit = {
            ContentNotificationNew(
                type = ContentNotificationNew.Type.WARNING,
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimens.paddingM,
                    vertical = 0.dp,
                ),
                description = TextData.Simple(lokaliseString(R.string.order_summary_warning)),
            )
        }

        /**
         * The two padding calls add together rather than replace each other: the first gives
         * paddingM on the left and right and nothing above or below, and the second adds paddingM
         * below. For example, if paddingM were 16dp, the disclaimer would sit 16dp in from each
         * side, with 16dp below it and nothing above it.
         */
        val disclaimerLambda: @Composable LazyItemScope.() -> Unit = {
            Disclaimer(
                modifier = Modifier
                    .padding(
                        horizontal = AppTheme.dimens.paddingM, vertical = 0.dp,
                    )
                    .padding(bottom = AppTheme.dimens.paddingM)
            )
        }

        /**
         * Only a height is set, so the spacer adds vertical room between list rows and takes no
         * width of its own.
         */
        val spacerLambda: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(AppTheme.dimens.heightL))
        }

        /**
         * The account-payment content state. The subtitle is built by lokaliseStringWithData from
         * a persistentMapOf keyed "value" and "currency", so the amount and currency arrive as
         * separate strings rather than one formatted text. isFreeMarginSufficient is true. Of the
         * five investment rows, only the last sets isDescriptionExtraBold. The single KID consent
         * is unchecked, with showReminder on. Because onNewEvent ignores every event, interactions
         * such as ticking the consent never change this state.
         */
        val contentLambda: @Composable () -> Unit = {
            YourOrderSummaryPage(
                state = YourOrderSummaryState.Content(
                    autoInvestPortfolioAIStateViewState = AutoInvestPortfolioAIStateViewState(
                        title = "Auto invest",
                        name = "My Trip Around the World",
                        image = com.pelvonex.xui.R.drawable.ic_portfolio_account_preview.unwrapResId(),
                    ),
                    paymentContent = PaymentContent.MyXTBAccount(
                        myXTBAccountPaymentMethod = PaymentMethod.MyXTBAccount(
                            name = lokaliseString(R.string.payment_method_my_account_title),
                            subtitle = lokaliseStringWithData(
                                R.string.payment_method_my_account_available,
                                persistentMapOf(
                                    "value" to "12345678.90",
                                    "currency" to "PLN",
                                ),
                            ),
                            isFreeMarginSufficient = true,
                        ),
                        investmentDetails = persistentListOf(
                            InvestmentDetails("Investment", "My Trip Around the World"),
                            InvestmentDetails("Amount", "360.00 EUR"),
                            InvestmentDetails("Repeat", "Every week, Thursday"),
                            InvestmentDetails("Start", "DD.MM.YYYY"),
                            InvestmentDetails("Total amount", "360.00 EUR", isDescriptionExtraBold = true),
                        ),
                    ),
                    consent = Consent.KID(
                        consents = persistentListOf(
                            KidConsentItem(
                                text = "I declare that I have read and understood the <u>documents containing the Key Information Documents (KIDs)</u> written by ETF issuers that I intend to buy and that these documents are written in a language I know.",
                                isChecked = false,
                                showReminder = true,
                                uri = "https://www.broker.example/int",
                            ),
                        ),
                    ),
                ),
                onNewEvent = { },
                effect = YourOrderSummaryEffect.None,
            )
        }

        /**
         * The debit-card content state. The fee and includedFee texts are passed already
         * formatted, and cardId is 0L. The Start row uses slashes, whereas the account variant
         * uses dots, and both are shown exactly as given. There are three KID consents: the first
         * is unchecked with showReminder on; the second is checked and leaves showReminder to the
         * KidConsentItem default; the third is unchecked, has showReminder on and also carries
         * helperText.
         */
        val debitCardLambda: @Composable () -> Unit = {
            YourOrderSummaryPage(
                state = YourOrderSummaryState.Content(
                    autoInvestPortfolioAIStateViewState = AutoInvestPortfolioAIStateViewState(
                        title = "Auto invest",
                        name = "My Trip Around the World",
                        image = com.pelvonex.xui.R.drawable.ic_portfolio_debit_card_preview.unwrapResId(),
                    ),
                    paymentContent = PaymentContent.DebitCard(
                        debitCardPaymentMethod = PaymentMethod.DebitCard(
                            name = "Debit Card",
                            fee = "+0.99% fee",
                        ),
                        investmentDetails = persistentListOf(
                            InvestmentDetails("Investment", "My Trip Around the World"),
                            InvestmentDetails("Amount", "360.00 EUR"),
                            InvestmentDetails("Repeat", "Every week, Thursday"),
                            InvestmentDetails("Start", "DD/MM/YYYY"),
                            InvestmentDetails("Total amount", "360.00 EUR", isDescriptionExtraBold = true),
                        ),
                        includedFee = "Including 1.09 EUR fee",
                        cardId = 0L,
                    ),
                    consent = Consent.KID(
                        consents = persistentListOf(
                            KidConsentItem(
                                text = "I declare that I have read and understood the <u>documents containing the Key Information Documents (KIDs)</u> written by ETF issuers that I intend to buy and that these documents are written in a language I know.",
                                isChecked = false,
                                showReminder = true,
                                uri = "https://www.broker.example/int",
                            ),
                            KidConsentItem(
                                text = "I accept <u>Terms & Conditions</u> of recurring PayU payment transaction",
                                isChecked = true,
                                uri = "https://www.broker.example/int",
                            ),
                            KidConsentItem(
                                text = "This is consent <u>and it's link</u>",
                                isChecked = false,
                                showReminder = true,
                                helperText = "This consent is mandatory",
                                uri = "https://www.broker.example/int",
                            ),
                        ),
                    ),
                ),
                onNewEvent = { },
                effect = YourOrderSummaryEffect.None,
            )
        }

        /**
         * Bank transfer variant. Consent.AlreadyGiven carries no items, so no consent rows are
         * supplied here. Each BankTransferDetails takes the field's name first and its value second, for
         * example "Currency" with "PLN".
         */
        val bankTransferLambda: @Composable () -> Unit = {
            YourOrderSummaryPage(
                state = YourOrderSummaryState.Content(
                    autoInvestPortfolioAIStateViewState = AutoInvestPortfolioAIStateViewState(
                        title = "Auto invest",
                        name = "My Trip Around the World",
                        image = com.pelvonex.xui.R.drawable.ic_portfolio_bank_transfer_preview.unwrapResId(),
                    ),
                    paymentContent = PaymentContent.BankTransfer(
                        bankTransferDetails = persistentListOf(
                            BankTransferDetails("Bank", "PEKAO S.A."),
                            BankTransferDetails("Currency", "PLN"),
                            BankTransferDetails("Beneficiary", "Sample Brokerage Ltd"),
                            BankTransferDetails("Transfer description", "1234567"),
                            BankTransferDetails("Swift", "PKOPLPW"),
                            BankTransferDetails("IBAN", "PL 00 0000 0000 0000 0000 0000 0000"),
                        ),
                        investmentDetails = persistentListOf(
                            InvestmentDetails("Investment", "My Trip Around the World"),
                            InvestmentDetails("Minimum investment", "360.00 PLN"),
                        ),
                    ),
                    consent = Consent.AlreadyGiven,
                ),
                onNewEvent = { },
                effect = YourOrderSummaryEffect.None,
            )
        }

        /**
         * Unlike the other page lambdas, this passes the Error object, which carries no payment,
         * investment or consent data. Only the state changes; the event handler and effect are the
         * same no-op and None as the content variants.
         */
        val errorLambda: @Composable () -> Unit = {
            YourOrderSummaryPage(
                state = YourOrderSummaryState.Error,
                onNewEvent = { },
                effect = YourOrderSummaryEffect.None,
            )
        }
    }
}
