package com.pelvonex.recurringPayments.domain.usecase.yourOrderSummary

import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow

/**
 * Both methods return the id of the recurring payment they created or changed.
 */
interface IYourOrderSummaryUseCase {
    suspend fun createRecurringPayment(recurringPaymentsFlow: RecurringPaymentsFlow): Long
    suspend fun setRecurringPaymentActive(
        recurringPaymentId: Long,
        recurringPaymentsFlow: RecurringPaymentsFlow,
        active: Boolean
    ): Long
}
