/*
 * Builds the view state for the order summary screen of a recurring investment, in one of three
 * payment variants: debit card, free margin on the account, or bank transfer. Each variant first
 * derives the portfolio header through buildInvestmentPlanState. It then fills a list of title and
 * value rows from localized strings and turns the raw consent list into a Consent state through
 * mapConsent and the consent items factory. mapKidConsents and updateKidConsent work only on an
 * already built Consent.KID. They return new immutable copies instead of changing anything, so
 * callers must keep the latest result and pass it back on the next call.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.kidConsent.domain.model.KidConsent
import com.pelvonex.kidConsent.ui.IConsentItemsFactory
import com.pelvonex.kidConsent.ui.model.KidConsentItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.BankInfo
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.recurringPayments.data.exception.consent.IncorrectConsentException
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.recurringPayments.domain.usecase.common.GetPortfolioIconResId
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIStateViewState
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.utils.applyDebitCardFee
import com.pelvonex.recurringPayments.utils.minInvestmentAmount
import com.pelvonex.utils.formatDayOfMonth
import com.pelvonex.utils.formatDotDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import java.math.BigDecimal
import java.util.Date

/**
 * Holds no state beyond its injected collaborators, so the same instance gives the same mapping on
 * every call; the logger is used only to report empty consent texts.
 */
internal class YourOrderSummaryViewMapper @Inject constructor(
    private val getPortfolioIconResId: GetPortfolioIconResId,
    private val consentItemsFactory: IConsentItemsFactory,
    private val stringFormatter: IStringFormatter,
    private val logger: ILogger,
) : IYourOrderSummaryViewMapper {

    /**
     * Builds the debit card variant with five rows: plan name, rounded amount, period, start day
     * with date, and a bold last row that adds the card fee to the rounded amount.
     */
    override fun mapToContentWithPayU(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        investAmount: BigDecimal,
        period: Period,
        startDate: Date,
        currency: String,
        consents: List<KidConsent>,
        debitCardFeePercentage: BigDecimal,
        cardId: Long,
        payUConsent: KidConsent,
    ): YourOrderSummaryState.Content {
        // The extra consent is appended to the caller's list, so this list always has at least one
        // entry. On this path mapConsent therefore always yields Consent.KID, never
        // Consent.AlreadyGiven.
        val consents =
            consents.addPayUConsent(payUConsent = payUConsent)

        val investmentPlanState = buildInvestmentPlanState(recurringPaymentsEntry)
        // The fee is derived from the unrounded investAmount and is not rounded here. It is reused
        // in the included fee text and added to the rounded amount in the last row. For example, a
        // rounded amount of 100.00 with a fee of 1.50 gives a last row of 101.50 followed by the
        // currency.
        val calculatedFee = investAmount.applyDebitCardFee(
            debitCardFeePercentage = debitCardFeePercentage,
        )

        // The percentage and the fee are inserted with BigDecimal.toString, so they keep the scale
        // they arrive with: 1.50 stays 1.50 rather than becoming 1.5.
        return YourOrderSummaryState.Content(
            autoInvestPortfolioAIStateViewState = investmentPlanState,
            paymentContent = PaymentContent.DebitCard(
                debitCardPaymentMethod = PaymentMethod.DebitCard(
                    name = stringFormatter.getString(R.string.B1),
                    fee = stringFormatter.getStringWithData(R.string.C1,
                        mapOf("value" to debitCardFeePercentage.toString()),
                    ),
                ),
                investmentDetails = persistentListOf(
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.p60),
                        description = investmentPlanState.name,
                    ),
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.h60),
                        description = "${investAmount.roundToCentsHalfUp().formatKeepingZeros()} $currency",
                    ),
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.s60),
                        description = stringFormatter.getString(period.periodResId),
                    ),
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.t60),
                        description = "${startDate.formatDayOfMonth()}, ${startDate.formatDotDate}",
                    ),
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.v60),
                        description = "${investAmount.roundToCentsHalfUp().add(calculatedFee).formatKeepingZeros()} $currency",
                        isDescriptionExtraBold = true,
                    ),
                ),
                includedFee = stringFormatter.getStringWithData(R.string.ay,
                    mapOf(
                        "amount" to calculatedFee.toString(),
                        "currency" to currency,
                    ),
                ),
                cardId = cardId,
            ),
            consent = consents.mapConsent(),
        )
    }

    /**
     * Builds the free margin variant, which has no fee. Its bold last row therefore repeats the
     * rounded amount of the second row. The subtitle shows freeMargin formatted as given, without
     * rounding to cents.
     */
    override fun mapToContentWithFreeMargin(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        investAmount: BigDecimal,
        period: Period,
        startDate: Date,
        currency: String,
        freeMargin: BigDecimal,
        consents: List<KidConsent>,
    ): YourOrderSummaryState.Content {
        // The header is built once and its name is reused for the first detail row, so the header
        // and that row always show the same plan name.
        val investmentPlanState = buildInvestmentPlanState(recurringPaymentsEntry)

        // This path always sets isFreeMarginSufficient to true.
        return YourOrderSummaryState.Content(
            autoInvestPortfolioAIStateViewState = investmentPlanState,
            paymentContent = PaymentContent.MyXTBAccount(
                myXTBAccountPaymentMethod = PaymentMethod.MyXTBAccount(
                    name = stringFormatter.getString(R.string.I1),
                    subtitle = stringFormatter.getStringWithData(R.string.H1,
                        mapOf(
                            "value" to freeMargin.formatKeepingZeros(),
                            "currency" to currency,
                        ),
                    ),
                    isFreeMarginSufficient = true,
                ),
                investmentDetails = persistentListOf(
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.p60),
                        description = investmentPlanState.name,
                    ),
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.h60),
                        description = "${investAmount.roundToCentsHalfUp().formatKeepingZeros()} $currency",
                    ),
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.s60),
                        description = stringFormatter.getString(period.periodResId),
                    ),
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.t60),
                        description = "${startDate.formatDayOfMonth()}, ${startDate.formatDotDate}",
                    ),
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.v60),
                        description = "${investAmount.roundToCentsHalfUp().formatKeepingZeros()} $currency",
                        isDescriptionExtraBold = true,
                    ),
                ),
            ),
            consent = consents.mapConsent(),
        )
    }

    /**
     * The bank transfer summary has no period, start date or total. Its amount comes from
     * recurringPaymentsEntry.minInvestment, not from a separate invest amount, and is not rounded to
     * cents here.
     */
    override fun mapToContentWithBankInfo(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        bankInfo: BankInfo,
        currency: String,
        consents: List<KidConsent>,
    ): YourOrderSummaryState.Content {
        // This variant has only two detail rows, and the consent state comes from the given list
        // alone. An empty consent list here therefore shows Consent.AlreadyGiven.
        val investmentPlanState = buildInvestmentPlanState(recurringPaymentsEntry)

        // Each bank field's localized name is shown as the title, with the field's value as the copyable label. The
        // six entries keep this order.
        return YourOrderSummaryState.Content(
            autoInvestPortfolioAIStateViewState = investmentPlanState,
            paymentContent = PaymentContent.BankTransfer(
                bankTransferDetails = listOf(
                    BankTransferDetails(
                        title = stringFormatter.getString(R.string.mD),
                        label = bankInfo.transferDescription,
                    ),
                    BankTransferDetails(
                        title = stringFormatter.getString(R.string.UC),
                        label = bankInfo.beneficiary,
                    ),
                    BankTransferDetails(
                        title = stringFormatter.getString(R.string.vD),
                        label = bankInfo.swift,
                    ),
                    BankTransferDetails(
                        title = stringFormatter.getString(R.string.jD),
                        label = bankInfo.currency,
                    ),
                    BankTransferDetails(
                        title = stringFormatter.getString(R.string.TC),
                        label = bankInfo.bank,
                    ),
                    BankTransferDetails(
                        title = stringFormatter.getString(R.string.nD),
                        label = bankInfo.iban,
                    ),
                ).toPersistentList(),
                investmentDetails = persistentListOf(
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.p60),
                        description = investmentPlanState.name,
                    ),
                    InvestmentDetails(
                        title = stringFormatter.getString(R.string.q60),
                        description = "${recurringPaymentsEntry.minInvestmentAmount().formatKeepingZeros()} $currency",
                    ),
                ),
            ),
            consent = consents.mapConsent(),
        )
    }

    /**
     * Every unchecked item gets a reminder and the helper text, and every checked item has both
     * cleared. Running this twice on the same list gives the same result. Items keep their order
     * and all their other fields.
     */
    override fun mapKidConsents(actualConsentItems: ImmutableList<KidConsentItem>): Consent.KID =
        Consent.KID(
            consents = actualConsentItems
                .map { consentItem ->
                    consentItem.copy(
                        showReminder = !consentItem.isChecked,
                        helperText = if (consentItem.isChecked.not()) {
                            // Only unchecked items get this text. For example, three unchecked
                            // items out of five produce three reminders.
                            stringFormatter.getString(R.string.m60)
                        } else {
                            null
                        },
                    )
                }.toImmutableList(),
        )

    /**
     * Replaces only the consents list of the given state and leaves its other fields as they are.
     */
    override fun updateKidConsent(
        consentText: String,
        actualConsentsState: Consent.KID,
    ): Consent.KID =
        actualConsentsState.copy(
            consents = actualConsentsState.consents.toggleConsentItem(consentText),
        )

    /**
     * The when is an expression with one is-branch and no else. The compiler accepts that only if
     * InvestmentPlans covers every RecurringPaymentsEntry case, so adding another entry type
     * breaks compilation until a branch is added here.
     */
    private fun buildInvestmentPlanState(recurringPaymentsEntry: RecurringPaymentsEntry): AutoInvestPortfolioAIStateViewState =
        when (recurringPaymentsEntry) {
            is RecurringPaymentsEntry.InvestmentPlans -> {
                // The icon id is resolved through getPortfolioIconResId and then passed through
                // unwrapResId to get the image value the view state holds.
                AutoInvestPortfolioAIStateViewState(
                    title = stringFormatter.getString(R.string.Ww),
                    name = recurringPaymentsEntry.name,
                    image = getPortfolioIconResId
                        .getIconResId(
                            iconId = recurringPaymentsEntry.iconId,
                        )
                        .unwrapResId(),
                )
            }
        }

    /**
     * plus returns a new list with the consent at the end, so the caller's list is not changed.
     */
    private fun List<KidConsent>.addPayUConsent(payUConsent: KidConsent): List<KidConsent> = plus(payUConsent)

    /**
     * Toggles every item whose text equals consentText exactly. If none match, an equal list is
     * returned. If several items share the text, they all flip together, because the text is the
     * only key.
     */
    private fun ImmutableList<KidConsentItem>.toggleConsentItem(consentText: String): ImmutableList<KidConsentItem> =
        map { consentItem ->
            if (consentItem.text == consentText) {
                // The toggled item loses its reminder and helper text whether it becomes checked
                // or unchecked. An item the user just unchecked therefore shows no reminder until
                // mapKidConsents runs again.
                consentItem.copy(
                    isChecked = consentItem.isChecked.not(),
                    showReminder = false,
                    helperText = null,
                )
            } else {
                consentItem
            }
        }.toImmutableList()

    /**
     * An empty list gives Consent.AlreadyGiven without calling the factory or logging. Any entry
     * gives Consent.KID with items built by the factory.
     */
    private fun List<KidConsent>.mapConsent(): Consent =
        if (isEmpty()) {
            Consent.AlreadyGiven
        } else {
            Consent.KID(this.createItems())
        }

    private fun List<KidConsent>.createItems(): ImmutableList<KidConsentItem> {
        val consentItems = consentItemsFactory.createItems(consents = this)
        // Items with empty text are only reported, not removed, so they still reach the screen
        // unchanged.
        consentItems.logIfConsentEmpty()
        return consentItems
    }

    private fun ImmutableList<KidConsentItem>.logIfConsentEmpty() {
        // One warning is logged for each empty item, so two empty texts produce two warnings, and
        // items with text produce none.
        forEach { kidItem ->
            if (kidItem.text.isEmpty()) {
                // The exception is created and handed to the logger but never thrown, so building
                // the content goes on normally.
                logger.logWarningException(IncorrectConsentException("Empty consent text"))
            }
        }
    }
}
