/*
 * Turns a RecurringPaymentsFlow choice into create or update calls on the injected
 * recurring-payment use case, picking the method, card id, amount, period and start date for each
 * flow. Both public methods use an exhaustive when over the three flow subtypes and hand off to
 * private helpers that come in create and update pairs. The card and my-account helpers take
 * amount, interval and start date from the auto-invest configuration repository, so a
 * configuration must be stored before they run. The bank helpers ignore that configuration and use
 * the current date. Every helper fetches a fresh RecurringPaymentsEntry and returns the Long from
 * the network call unchanged.
 */
package com.pelvonex.recurringPayments.domain.usecase.yourOrderSummary

import javax.inject.Inject
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.recurringPayments.domain.model.AutoInvestConfiguration
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.domain.repository.IAutoInvestConfigurationRepository
import com.pelvonex.utils.time.ITime
import java.math.BigDecimal

/**
 * The three injected dependencies are the only state, and no results are cached between calls, so
 * each call reads the repository and entry again.
 */
internal class YourOrderSummaryUseCase @Inject constructor(
    private val manageRecurringPaymentUseCase: IManageRecurringPaymentUseCase,
    private val autoInvestConfigurationRepository: IAutoInvestConfigurationRepository,
    private val time: ITime,
) : IYourOrderSummaryUseCase {

    /**
     * Creates a new recurring payment for the chosen flow and returns the Long produced by the
     * create call.
     */
    override suspend fun createRecurringPayment(recurringPaymentsFlow: RecurringPaymentsFlow): Long =
        when (recurringPaymentsFlow) {
            is RecurringPaymentsFlow.BankTransfer -> createBankTransferRecurringPayment()
            is RecurringPaymentsFlow.DebitCard -> createDebitCardRecurringPayment(cardId = recurringPaymentsFlow.cardId)
            is RecurringPaymentsFlow.MyAccount -> createMyXTBAccountRecurringPayment()
        }

    /**
     * Sends every field for the flow again, not just the active flag, so a DebitCard edit also
     * overwrites amount, period and start date with the values the stored configuration holds at
     * that moment.
     */
    override suspend fun setRecurringPaymentActive(
        recurringPaymentId: Long,
        recurringPaymentsFlow: RecurringPaymentsFlow,
        active: Boolean,
    ): Long =
        when (recurringPaymentsFlow) {
            is RecurringPaymentsFlow.BankTransfer -> editBankTransferRecurringPayment(
                recurringPaymentId = recurringPaymentId,
                active = active,
            )
            is RecurringPaymentsFlow.DebitCard -> editDebitCardRecurringPayment(
                recurringPaymentId = recurringPaymentId,
                active = active,
                cardId = recurringPaymentsFlow.cardId,
            )
            is RecurringPaymentsFlow.MyAccount -> editMyXTBAccountRecurringPayment(
                recurringPaymentId = recurringPaymentId,
                active = active,
            )
        }

    // Bank transfers are sent with a zero amount, no interval and the current date.
    private suspend fun createBankTransferRecurringPayment(): Long =
        manageRecurringPaymentUseCase.createRecurringPaymentWithDetails(
            recurringPaymentsEntry = createRecurringPaymentEntry(),
            startDate = time.getCurrentDate(),
            amount = BigDecimal.ZERO,
            period = null,
            method = Method.BANK,
            cardId = null,
        )

    /**
     * Reads the configuration before building the entry, so a missing configuration throws before
     * getRecurringPaymentsEntry is reached. The cardId from the DebitCard flow is the only value
     * that does not come from the configuration.
     */
    private suspend fun createDebitCardRecurringPayment(cardId: Long): Long {
        val autoInvestConfiguration = getAutoInvestConfiguration()
        return manageRecurringPaymentUseCase.createRecurringPaymentWithDetails(
            recurringPaymentsEntry = createRecurringPaymentEntry(),
            startDate = autoInvestConfiguration.startDate,
            amount = autoInvestConfiguration.investAmount,
            period = autoInvestConfiguration.interval,
            method = Method.CARD,
            cardId = cardId,
        )
    }

    /**
     * This is the same as the card path except that the method is MAIN_ACCOUNT_TRANSFER and cardId
     * is null.
     */
    private suspend fun createMyXTBAccountRecurringPayment(): Long {
        val autoInvestConfiguration = getAutoInvestConfiguration()
        return manageRecurringPaymentUseCase.createRecurringPaymentWithDetails(
            recurringPaymentsEntry = createRecurringPaymentEntry(),
            startDate = autoInvestConfiguration.startDate,
            amount = autoInvestConfiguration.investAmount,
            period = autoInvestConfiguration.interval,
            method = Method.MAIN_ACCOUNT_TRANSFER,
            cardId = null,
        )
    }

    /**
     * This uses the same fixed values as the bank create path, so each activation change also
     * resets the start date to the current date.
     */
    private suspend fun editBankTransferRecurringPayment(recurringPaymentId: Long, active: Boolean): Long =
        manageRecurringPaymentUseCase.updateRecurringPayment(
            recurringPaymentId = recurringPaymentId,
            recurringPaymentsEntry = createRecurringPaymentEntry(),
            startDate = time.getCurrentDate(),
            amount = BigDecimal.ZERO,
            period = null,
            method = Method.BANK,
            active = active,
            cardId = null,
        )

    /**
     * Only this update path forwards a non-null cardId, which is taken from the DebitCard flow
     * passed to setRecurringPaymentActive.
     */
    private suspend fun editDebitCardRecurringPayment(
        recurringPaymentId: Long,
        active: Boolean,
        cardId: Long,
    ): Long {
        val autoInvestConfiguration = getAutoInvestConfiguration()
        return manageRecurringPaymentUseCase.updateRecurringPayment(
            recurringPaymentId = recurringPaymentId,
            recurringPaymentsEntry = createRecurringPaymentEntry(),
            startDate = autoInvestConfiguration.startDate,
            amount = autoInvestConfiguration.investAmount,
            period = autoInvestConfiguration.interval,
            method = Method.CARD,
            active = active,
            cardId = cardId,
        )
    }

    /**
     * This mirrors the card edit path, with MAIN_ACCOUNT_TRANSFER as the method and null as the
     * cardId.
     */
    private suspend fun editMyXTBAccountRecurringPayment(recurringPaymentId: Long, active: Boolean): Long {
        val autoInvestConfiguration = getAutoInvestConfiguration()
        return manageRecurringPaymentUseCase.updateRecurringPayment(
            recurringPaymentId = recurringPaymentId,
            recurringPaymentsEntry = createRecurringPaymentEntry(),
            startDate = autoInvestConfiguration.startDate,
            amount = autoInvestConfiguration.investAmount,
            period = autoInvestConfiguration.interval,
            method = Method.MAIN_ACCOUNT_TRANSFER,
            active = active,
            cardId = null,
        )
    }

    /**
     * Throws NullPointerException when the repository returns null, so the card and my-account
     * paths require a saved configuration.
     */
    private suspend fun getAutoInvestConfiguration(): AutoInvestConfiguration =
        autoInvestConfigurationRepository.getConfiguration()!!

    /**
     * Called once per helper invocation with no caching, so the entry reflects whatever the
     * payment use case returns at call time.
     */
    private suspend fun createRecurringPaymentEntry(): RecurringPaymentsEntry =
        manageRecurringPaymentUseCase.getRecurringPaymentsEntry()
}
