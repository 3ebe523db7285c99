package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry

/**
 * Every operation takes a RecurringPaymentsEntry and returns a Result that may hold a null entry,
 * delete included.
 */
interface IRecurringPaymentMethodsRepository {
    suspend fun getPaymentMethod(recurringPaymentsEntry: RecurringPaymentsEntry): Result<RecurringPaymentsEntry?>
    suspend fun addPaymentMethod(recurringPaymentsEntry: RecurringPaymentsEntry): Result<RecurringPaymentsEntry?>
    suspend fun deletePaymentMethod(recurringPaymentsEntry: RecurringPaymentsEntry): Result<RecurringPaymentsEntry?>
    suspend fun updatePaymentMethod(recurringPaymentsEntry: RecurringPaymentsEntry): Result<RecurringPaymentsEntry?>
}
