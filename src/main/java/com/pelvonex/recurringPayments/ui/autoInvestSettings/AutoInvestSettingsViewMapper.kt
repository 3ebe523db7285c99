/*
 * Turns loaded auto-invest settings into a screen state for one of three payment methods: bank
 * transfer, MyXTBAccount or debit card. toState dispatches on the values variant to a build…State
 * method for that method. Each builder first makes the portfolio header through
 * createPortfolioState, then builds a PaymentContent whose rows reuse that header's name. Every
 * visible text comes from stringFormatter, and money values are printed with formatKeepingZeros
 * plus the currency code. The class keeps no state between calls, so each toState call depends
 * only on its argument and the two injected collaborators.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.BankInfo
import com.pelvonex.paymentsNetwork.domain.model.CardInfo
import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.recurringPayments.domain.usecase.common.GetPortfolioIconResId
import com.pelvonex.recurringPayments.ui.common.AutoInvestPortfolioAIStateViewState
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.ui.yourOrderSummary.InvestmentDetails
import com.pelvonex.recurringPayments.utils.applyDebitCardFee
import com.pelvonex.recurringPayments.utils.minInvestmentAmount
import com.pelvonex.utils.formatDayOfWeek
import com.pelvonex.utils.formatDotDate
import java.math.BigDecimal
import java.util.Date
import kotlinx.collections.immutable.persistentListOf

/**
 * Implements IAutoInvestSettingsViewMapper. getPortfolioIconResId is used only to resolve the
 * portfolio image, and stringFormatter supplies every label and formatted text.
 */
internal class AutoInvestSettingsViewMapper @Inject constructor(
    private val getPortfolioIconResId: GetPortfolioIconResId,
    private val stringFormatter: IStringFormatter,
) : IAutoInvestSettingsViewMapper {

    /**
     * None maps to Loading. Each other variant unpacks its own fields and passes them to the
     * matching builder, so adding a variant means adding a branch and a builder here.
     */
    override fun toState(autoInvestSettingsValues: AutoInvestSettingsValues): AutoInvestSettingsState =
        when (autoInvestSettingsValues) {
            is AutoInvestSettingsValues.None -> AutoInvestSettingsState.Loading

            is AutoInvestSettingsValues.BankTransfer -> {
                // The with scope lets the builder arguments be read straight from the BankTransfer
                // variant's properties.
                with(autoInvestSettingsValues) {
                    buildBankTransferState(
                        recurringPayment,
                        recurringPaymentsEntry,
                        bankInfo,
                        currency,
                    )
                }
            }

            is AutoInvestSettingsValues.MyXTBAccount -> {
                // The with scope reads the MyXTBAccount fields, including freeMargin, which only
                // this branch uses.
                with(autoInvestSettingsValues) {
                    buildMyXtbAccountState(
                        recurringPayment,
                        recurringPaymentsEntry,
                        currency,
                        freeMargin,
                    )
                }
            }

            is AutoInvestSettingsValues.DebitCard -> {
                // The with scope exposes the DebitCard fields. Only this variant can end in an
                // error state.
                with(autoInvestSettingsValues) {
                    // cardList is nullable and wraps its list. getOrNull flattens both an absent
                    // value and a failed one into null.
                    val cardListWithInfo = cardList?.getOrNull()
                    // Content is built only when the card list is available, because the card's
                    // active status is read from it.
                    if (cardListWithInfo != null) {
                        buildDebitCardState(
                            recurringPayment,
                            recurringPaymentsEntry,
                            debitCardFeePercentage,
                            currency,
                            cardId,
                            cardListWithInfo,
                        )
                    } else {
                        // A missing or failed card list gives an error state flagged as a card
                        // error, not a partial screen.
                        AutoInvestSettingsState.Error(cardError = true)
                    }
                }
            }
        }

    /**
     * Builds the bank transfer view as two fixed-order lists. One holds six transfer rows:
     * description, beneficiary, SWIFT, currency, bank and IBAN. The other holds the plan name and
     * an amount. The amount comes from the entry's minInvestmentAmount, not from a recurring
     * payment, and is followed by the currency code.
     */
    private fun buildBankTransferContent(
        bankInfo: BankInfo,
        state: AutoInvestPortfolioAIStateViewState,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        currency: String,
    ): PaymentContent.BankTransfer = PaymentContent.BankTransfer(
        bankTransferDetails = persistentListOf(
            BankTransferDetails(
                title = stringFormatter.getString(R.string.i_see_what_to_write_in_the_payment_description),
                label = bankInfo.transferDescription,
            ),
            BankTransferDetails(
                title = stringFormatter.getString(R.string.beneficiary),
                label = bankInfo.beneficiary,
            ),
            BankTransferDetails(
                title = stringFormatter.getString(R.string.swift),
                label = bankInfo.swift,
            ),
            BankTransferDetails(
                title = stringFormatter.getString(R.string.currency),
                label = bankInfo.currency,
            ),
            BankTransferDetails(
                title = stringFormatter.getString(R.string.bank),
                label = bankInfo.bank,
            ),
            BankTransferDetails(
                title = stringFormatter.getString(R.string.iban),
                label = bankInfo.iban,
            ),
        ),
        investmentDetails = persistentListOf(
            InvestmentDetails(
                title = stringFormatter.getString(R.string.investment_plan),
                description = state.name,
            ),
            InvestmentDetails(
                title = stringFormatter.getString(R.string.amount),
                description = "${recurringPaymentsEntry.minInvestmentAmount().formatKeepingZeros()} $currency",
            ),
        ),
    )

    /**
     * Builds the own-account view with five investment rows and a payment method. The investment
     * amount and the total are printed from the same value, so they always match here. The period
     * must be non-null, because its resource id is unwrapped with !! and a null period throws.
     */
    private fun buildMyXtbAccountContent(
        recurringPayment: RecurringPayment,
        state: AutoInvestPortfolioAIStateViewState,
        currency: String,
        freeMargin: BigDecimal,
    ): PaymentContent.MyXTBAccount = PaymentContent.MyXTBAccount(
        investmentDetails = persistentListOf(
            InvestmentDetails(
                title = stringFormatter.getString(R.string.investment_plan),
                description = state.name,
            ),
            InvestmentDetails(
                title = stringFormatter.getString(R.string.investment_amount),
                description = "${recurringPayment.amount.fromCents().formatKeepingZeros()} $currency",
            ),
            InvestmentDetails(
                title = stringFormatter.getString(R.string.frequency),
                description = stringFormatter.getString(recurringPayment.period?.periodResId!!),
            ),
            InvestmentDetails(
                title = stringFormatter.getString(R.string.first_payment_date),
                description = "${Date(recurringPayment.startDate).formatDayOfWeek()}, ${Date(recurringPayment.startDate).formatDotDate}",
            ),
            InvestmentDetails(
                title = stringFormatter.getString(R.string.total_amount),
                description = "${recurringPayment.amount.fromCents().formatKeepingZeros()} $currency",
                isDescriptionExtraBold = true,
            ),
        ),
        myXTBAccountPaymentMethod = PaymentMethod.MyXTBAccount(
            name = stringFormatter.getString(R.string.xtb_account),
            subtitle = stringFormatter.getStringWithData(
                R.string.free_margin_s,
                mapOf(
                    "value" to freeMargin.formatKeepingZeros(),
                    "currency" to currency,
                ),
            ),
            isFreeMarginSufficient = freeMargin >= recurringPayment.amount.fromCents(),
        ),
    )

    /**
     * Wraps the bank transfer content in a Content state. Inside the nested with blocks, id
     * resolves against the inner receiver (the entry) first, then against recurringPayment.
     */
    private fun buildBankTransferState(
        recurringPayment: RecurringPayment,
        investPortfolioWithEntry: RecurringPaymentsEntry,
        bankInfo: BankInfo,
        currency: String,
    ): AutoInvestSettingsState = with(recurringPayment) {
        // Inner receiver scope, so createPortfolioState is called as an extension on the entry.
        with(investPortfolioWithEntry) {
            // No isCardActive is passed, so the default of true shows the status as active and
            // highlighted.
            val portfolioState = createPortfolioState(recurringPayment)
            // The same portfolioState object feeds both the header and the plan-name row in the
            // content.
            AutoInvestSettingsState.Content(
                id = id,
                autoInvestPortfolioAIStateViewState = portfolioState,
                paymentContent = buildBankTransferContent(
                    bankInfo,
                    portfolioState,
                    investPortfolioWithEntry,
                    currency,
                ),
            )
        }
    }

    /**
     * Same shape as the bank transfer builder, but the content is built from the recurring payment
     * and freeMargin.
     */
    private fun buildMyXtbAccountState(
        recurringPayment: RecurringPayment,
        investPortfolioWithEntry: RecurringPaymentsEntry,
        currency: String,
        freeMargin: BigDecimal,
    ): AutoInvestSettingsState = with(recurringPayment) {
        // Entry receiver scope for the createPortfolioState extension call and for id resolution.
        with(investPortfolioWithEntry) {
            // Card status doesn't apply here, so the header uses the default active status.
            val portfolioState = createPortfolioState(recurringPayment)
            // id resolves through the nested receivers, with the entry checked before
            // recurringPayment.
            AutoInvestSettingsState.Content(
                id = id,
                autoInvestPortfolioAIStateViewState = portfolioState,
                paymentContent = buildMyXtbAccountContent(
                    recurringPayment,
                    portfolioState,
                    currency,
                    freeMargin,
                ),
            )
        }
    }

    /**
     * Builds the debit card state. Card activity is looked up with recurringPayment.cardId, while
     * the cardId parameter only fills the content's cardId field.
     */
    private fun buildDebitCardState(
        recurringPayment: RecurringPayment,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        debitCardFeePercentage: BigDecimal,
        currency: String,
        cardId: Long,
        cardListWithInfo: CardListWithInfo,
    ): AutoInvestSettingsState = with(recurringPayment) {
        // Entry receiver scope for createPortfolioState and for resolving id.
        with(recurringPaymentsEntry) {
            // The card's active status drives the header's status text and highlight. A card
            // absent from the list makes the header inactive.
            val portfolioState = createPortfolioState(
                recurringPayment,
                isCardActive = cardListWithInfo.isCardActive(
                    cardId = recurringPayment.cardId,
                ),
            )
            // The fee is derived from the base amount and the fee percentage. The total row later
            // adds it back, so a base of 100 and a fee of 1.5 display as a total of 101.5
            // formatted with formatKeepingZeros.
            val cardFeeAmountValue = recurringPayment.amount.fromCents()
                .applyDebitCardFee(debitCardFeePercentage)
            // The fee label shows the raw percentage through BigDecimal.toString, so a percentage
            // of 1.50 appears with its scale intact rather than through formatKeepingZeros.
            val paymentMethodValue = PaymentMethod.DebitCard(
                name = stringFormatter.getString(R.string.debit_card),
                fee = stringFormatter.getStringWithData(
                    R.string.plus_s,
                    mapOf(
                        "value" to debitCardFeePercentage.toString(),
                    ),
                ),
            )
            // Investment rows follow the same order as the own-account view. Only the total
            // differs: it is the base amount plus the card fee. includedFee prints the fee with
            // toString, not with formatKeepingZeros. The second isCardActive call repeats the
            // header lookup with the same id, so both flags always agree.
            AutoInvestSettingsState.Content(
                id = id,
                autoInvestPortfolioAIStateViewState = portfolioState,
                paymentContent = PaymentContent.DebitCard(
                    debitCardPaymentMethod = paymentMethodValue,
                    investmentDetails = persistentListOf(
                        InvestmentDetails(
                            title = stringFormatter.getString(R.string.investment_plan),
                            description = portfolioState.name,
                        ),
                        InvestmentDetails(
                            title = stringFormatter.getString(R.string.investment_amount),
                            description = "${recurringPayment.amount.fromCents().formatKeepingZeros()} $currency",
                        ),
                        InvestmentDetails(
                            title = stringFormatter.getString(R.string.frequency),
                            description = stringFormatter.getString(recurringPayment.period?.periodResId!!),
                        ),
                        InvestmentDetails(
                            title = stringFormatter.getString(R.string.first_payment_date),
                            description = "${Date(recurringPayment.startDate).formatDayOfWeek()}, ${Date(recurringPayment.startDate).formatDotDate}",
                        ),
                        InvestmentDetails(
                            title = stringFormatter.getString(R.string.total_amount),
                            description = "${(recurringPayment.amount.fromCents() + cardFeeAmountValue).formatKeepingZeros()} $currency",
                            isDescriptionExtraBold = true,
                        ),
                    ),
                    includedFee = stringFormatter.getStringWithData(
                        R.string.debit_card_fee_desc,
                        mapOf(
                            "amount" to cardFeeAmountValue.toString(),
                            "currency" to currency,
                        ),
                    ),
                    cardId = cardId,
                    isCardActive = cardListWithInfo.isCardActive(
                        cardId = recurringPayment.cardId,
                    ),
                ),
            )
        }
    }

    // A card missing from the list counts as inactive.
    private fun CardListWithInfo.isCardActive(
        cardId: Long,
    ) = cardInfoList.filterIsInstance<CardInfo>().firstOrNull { it.xtId == cardId }?.status == CardInfo.Status.OK

    /**
     * Builds the portfolio header from an InvestmentPlans entry. The status text and isHighlighted
     * both follow isCardActive, while isEnabled follows the payment's own isActive. A payment can
     * therefore be disabled yet shown as active, or the reverse.
     */
    private fun RecurringPaymentsEntry.createPortfolioState(
        recurringPayment: RecurringPayment,
        isCardActive: Boolean = true
    ) = when (this) {
        is RecurringPaymentsEntry.InvestmentPlans -> {
            // The icon id is resolved to a resource through getPortfolioIconResId and then
            // unwrapped for the view.
            AutoInvestPortfolioAIStateViewState(
                title = stringFormatter.getString(R.string.you_are_making_an_investment),
                name = this.name,
                image = getPortfolioIconResId.getIconResId(this.iconId).unwrapResId(),
                status = stringFormatter.getString(if (isCardActive) R.string.active else R.string.inactive),
                isEnabled = recurringPayment.isActive,
                isHighlighted = isCardActive,
            )
        }
    }
}
