package com.pelvonex.paymentsNetwork

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import kotlinx.coroutines.flow.Flow

interface IRecurringPaymentsMethodsUseCase {
    /**
     * setActiveState and refreshRecurringPayments neither suspend nor return anything, so callers
     * see their effect through this Flow.
     */
    fun observeRecurringPayments(): Flow<RecurringPaymentsEntries>
    fun setActiveState(shouldBeActive: Boolean)
    fun refreshRecurringPayments()
    /**
     * Each state change returns a RecurringPaymentsEntry on success or a DomainErrorType.
     */
    suspend fun pauseRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry): AppResult<RecurringPaymentsEntry, DomainErrorType>
    suspend fun resumeRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry): AppResult<RecurringPaymentsEntry, DomainErrorType>
    suspend fun activateRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry): AppResult<RecurringPaymentsEntry, DomainErrorType>
    suspend fun deactivateRecurringPayment(recurringPaymentsEntry: RecurringPaymentsEntry): AppResult<RecurringPaymentsEntry, DomainErrorType>
}
