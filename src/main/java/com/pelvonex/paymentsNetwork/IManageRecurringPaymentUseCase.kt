package com.pelvonex.paymentsNetwork

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.Method
import com.pelvonex.paymentsNetwork.domain.model.Period
import java.math.BigDecimal
import java.util.Date

interface IManageRecurringPaymentUseCase {
    suspend fun getRecurringPaymentHistory(): AppResult<RecurringPaymentHistoryEntries, DomainListErrorType>
    suspend fun createRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry): AppResult<Unit, DomainErrorType>
    /**
     * Unlike createRecurringPayment, this takes the start date, amount, period and method
     * explicitly; cardId may be null.
     */
    suspend fun createRecurringPaymentWithDetails(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period,
        method: Method,
        cardId: Long?
    ): AppResult<Unit, DomainErrorType>

    /**
     * Identified by recurringPaymentId and takes every field plus active, not only the changed
     * ones.
     */
    suspend fun updateRecurringPayment(
        recurringPaymentId: Long,
        recurringPaymentsEntry: RecurringPaymentsEntry,
        startDate: Date,
        amount: BigDecimal,
        period: Period,
        method: Method,
        active: Boolean,
        cardId: Long?
    ): AppResult<Unit, DomainErrorType>

    /**
     * Delete works from a full entry, while cancel works from only its id.
     */
    suspend fun deleteRecurringPayment(entry: RecurringPaymentsEntry): AppResult<Unit, DomainErrorType>
    suspend fun cancelRecurringPayment(id: Long): AppResult<Unit, DomainErrorType>
    suspend fun getRecurringPayments(): AppResult<RecurringPayments, DomainListErrorType>
}
