/*
 * Domain logic behind the auto-invest settings screen. Enabling, disabling and updating a
 * recurring payment all resend the full payment through setActive, differing only in the active
 * flag, while deleting cancels it by id. getSettingsValues finds the payment among the entry's
 * payments and, based on its method, gathers what that method's screen needs: bank details, card
 * fee and cards, or free margin, plus the currency.
 */
package com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings

import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import com.pelvonex.recurringPayments.domain.usecase.cardInfo.ICardInfoUseCase
import com.pelvonex.recurringPayments.domain.usecase.common.GetCurrency
import com.pelvonex.recurringPayments.domain.usecase.common.GetFreeMargin
import com.pelvonex.recurringPayments.domain.usecase.common.GetInvestingMethods
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsValues
import com.pelvonex.recurringPayments.ui.investingMethod.InvestingMethodInitialValues
import io.reactivex.rxjava3.core.Completable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.rxCompletable

/**
 * The settings of one auto-invest: its removal, its activation and the values its screen shows,
 * all for the entry of the flow in progress.
 */
internal class AutoInvestSettingsUseCase @Inject constructor(
    private val manageRecurringPaymentUseCase: IManageRecurringPaymentUseCase,
    private val getInvestingMethods: GetInvestingMethods,
    private val getCurrency: GetCurrency,
    private val getFreeMargin: GetFreeMargin,
    private val cardInfoUseCase: ICardInfoUseCase,
) : IAutoInvestSettingsUseCase {

    override suspend fun deleteRecurringPayment(id: Long) {
        // Cancels by id alone, with no entry or other payment fields.
        manageRecurringPaymentUseCase.cancelRecurringPayment(id)
    }

    /**
     * Returns a cold Completable: rxCompletable runs the update only when subscribed, so calling
     * this without subscribing sends nothing.
     */
    override suspend fun enableAutoInvest(recurringPayment: RecurringPayment): Completable =
        setActive(recurringPayment, active = true)

    override suspend fun disableAutoInvest(recurringPayment: RecurringPayment): Completable =
        setActive(recurringPayment, active = false)

    /**
     * Sends the payment's own isActive, so activation stays as stored while its other values are
     * saved.
     */
    override suspend fun updateAutoInvest(recurringPayment: RecurringPayment): Completable =
        setActive(recurringPayment, active = recurringPayment.isActive)

    /**
     * The whole payment is sent again, with its amount (kept in minor units) as a decimal.
     */
    private fun setActive(recurringPayment: RecurringPayment, active: Boolean): Completable = rxCompletable {
        // The entry comes from manageRecurringPaymentUseCase, not from the payment, and startDate
        // is treated as epoch milliseconds. The card id is sent only for card payments, so a bank
        // payment with a stored cardId sends null.
        manageRecurringPaymentUseCase.updateRecurringPayment(
            recurringPaymentId = recurringPayment.id,
            recurringPaymentsEntry = manageRecurringPaymentUseCase.getRecurringPaymentsEntry(),
            startDate = Date(recurringPayment.startDate),
            amount = recurringPayment.amount.fromCents(),
            period = recurringPayment.period,
            method = recurringPayment.method,
            active = active,
            cardId = recurringPayment.cardId.takeIf { recurringPayment.method == Method.CARD },
        )
    }

    override suspend fun getSettingsValues(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        recurringPaymentId: Long,
    ): AutoInvestSettingsValues {
        // A payment id missing from this entry's list yields None rather than an error.
        val recurringPayment = manageRecurringPaymentUseCase.getRecurringPayments(recurringPaymentsEntry)
            .firstOrNull { it.id == recurringPaymentId }
            ?: return AutoInvestSettingsValues.None(recurringPaymentsEntry)
        // Loaded before the method is checked, so it is fetched even for methods that do not use
        // it.
        val paymentMethods = getInvestingMethods.getInvestingMethods(recurringPaymentsEntry)
        return when (recurringPayment.method) {
            // first throws NoSuchElementException if the entry's methods contain no BANK method;
            // the same holds for CARD below.
            Method.BANK -> AutoInvestSettingsValues.BankTransfer(
                recurringPaymentsEntry = recurringPaymentsEntry,
                recurringPayment = recurringPayment,
                bankInfo = paymentMethods.first { it.method == Method.BANK }.bankInfo,
                currency = getCurrency.getCurrency(),
            )
            // cardList waits for the first emission of the card info flow; a flow that completes
            // without emitting throws NoSuchElementException.
            Method.CARD -> AutoInvestSettingsValues.DebitCard(
                recurringPaymentsEntry = recurringPaymentsEntry,
                recurringPayment = recurringPayment,
                debitCardFeePercentage = paymentMethods.first { it.method == Method.CARD }.feePercentage,
                currency = getCurrency.getCurrency(),
                cardId = recurringPayment.cardId,
                cardList = cardInfoUseCase.getCardInfo().first(),
            )
            Method.MAIN_ACCOUNT_TRANSFER -> AutoInvestSettingsValues.MyXTBAccount(
                recurringPaymentsEntry = recurringPaymentsEntry,
                recurringPayment = recurringPayment,
                currency = getCurrency.getCurrency(),
                freeMargin = getFreeMargin.getFreeMargin(),
            )
            // A payment whose method is unset or unrecognized shows the same None state as a
            // missing payment.
            Method.NOT_SET, Method.UNRECOGNIZED -> AutoInvestSettingsValues.None(recurringPaymentsEntry)
        }
    }

    /**
     * Three reads run one after another; the methods are the same list that getSettingsValues
     * loads for the entry.
     */
    override suspend fun getInvestingMethodInitialValues(
        recurringPaymentsEntry: RecurringPaymentsEntry,
    ): InvestingMethodInitialValues = InvestingMethodInitialValues(
        paymentMethods = getInvestingMethods.getInvestingMethods(recurringPaymentsEntry),
        freeMargin = getFreeMargin.getFreeMargin(),
        currency = getCurrency.getCurrency(),
    )
}
