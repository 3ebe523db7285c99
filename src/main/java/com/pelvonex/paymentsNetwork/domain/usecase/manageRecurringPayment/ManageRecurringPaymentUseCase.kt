/*
 * Puts two stores behind one recurring-payments use case. IRecurringPaymentsRepository lists,
 * creates, updates and deletes the payments themselves, while IRecurringPaymentsEntryRepository
 * holds a saved RecurringPaymentsEntry that can be saved, read back and cleared. Every method
 * forwards its arguments unchanged, so the two stores share no state here. Any link between the
 * saved entry and the payment calls is left to the caller, such as reading the entry and passing
 * it to getRecurringPayments.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.manageRecurringPayment

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.paymentsNetwork.domain.repository.dataStore.IRecurringPaymentsEntryRepository
import com.pelvonex.paymentsNetwork.domain.repository.recurringPaymentsProto.IRecurringPaymentsRepository
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class ManageRecurringPaymentUseCase @Inject constructor(
    private val recurringPaymentsRepository: IRecurringPaymentsRepository,
    private val recurringPaymentsEntryRepository: IRecurringPaymentsEntryRepository
) : IManageRecurringPaymentUseCase {

    /**
     * The block body returns Unit, so whatever deleteRecurringPayment returns is dropped.
     */
    override suspend fun cancelRecurringPayment(id: Long) {
        recurringPaymentsRepository.deleteRecurringPayment(id)
    }

    override suspend fun getRecurringPayments(
        recurringPaymentsEntry: RecurringPaymentsEntry
    ) = recurringPaymentsRepository.getRecurringPayments(recurringPaymentsEntry)

    /**
     * Nullable period and cardId go through as they are, and neither amount nor startDate is
     * checked here.
     */
    override suspend fun createRecurringPaymentWithDetails(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period?,
        method: Method,
        cardId: Long?
    ) = recurringPaymentsRepository.createRecurringPayment(
        recurringPaymentsEntry, startDate, amount, period, method, cardId
    )

    /**
     * Takes the same fields as create, plus the id to change and the active flag, and forwards
     * them in the same order.
     */
    override suspend fun updateRecurringPayment(
        recurringPaymentId: Long,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period?,
        method: Method,
        active: Boolean,
        cardId: Long?
    ) = recurringPaymentsRepository.updateRecurringPayment(
        recurringPaymentId, recurringPaymentsEntry, startDate, amount, period, method, active, cardId
    )

    override suspend fun clearRecurringPaymentsEntry() {
        recurringPaymentsEntryRepository.clearEntries()
    }

    override suspend fun getRecurringPaymentsEntry() =
        recurringPaymentsEntryRepository.getEntries()

    override suspend fun saveRecurringPaymentsEntry(
        entry: RecurringPaymentsEntry
    ) {
        recurringPaymentsEntryRepository.saveEntry(entry)
    }
}
