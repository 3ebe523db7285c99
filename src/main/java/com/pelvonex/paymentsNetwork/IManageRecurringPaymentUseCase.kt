package com.pelvonex.paymentsNetwork

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import java.math.BigDecimal
import java.util.Date

interface IManageRecurringPaymentUseCase {
    /**
     * The stored entry of the flow in progress.
     */
    suspend fun getRecurringPaymentsEntry(): RecurringPaymentsEntry
    /**
     * The recurring payments of the entry's plan.
     */
    suspend fun getRecurringPayments(recurringPaymentsEntry: RecurringPaymentsEntry): List<RecurringPayment>
    /**
     * Takes the start date, amount, period and method explicitly; cardId may be null. Returns the
     * new payment's id.
     */
    suspend fun createRecurringPaymentWithDetails(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period?,
        method: Method,
        cardId: Long?
    ): Long

    /**
     * Identified by recurringPaymentId and takes every field plus active, not only the changed
     * ones.
     */
    suspend fun updateRecurringPayment(
        recurringPaymentId: Long,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period?,
        method: Method,
        active: Boolean,
        cardId: Long?
    ): Long

    /**
     * Stores the entry of the flow in progress; cancel deletes a recurring payment by its id and
     * clearRecurringPaymentsEntry clears the stored entry.
     */
    suspend fun saveRecurringPaymentsEntry(entry: RecurringPaymentsEntry)
    suspend fun cancelRecurringPayment(id: Long)
    suspend fun clearRecurringPaymentsEntry()
}
