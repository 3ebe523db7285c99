package com.pelvonex.recurringPayments.domain.usecase.yourOrderSummary

import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow

/**
 * Both methods return Any?, so callers must check the result's runtime type themselves.
 */
interface IYourOrderSummaryUseCase {
    suspend fun getSummary(recurringPaymentsFlow: RecurringPaymentsFlow): Any?
    suspend fun setRecurringPaymentActive(
        recurringPaymentId: Long,
        recurringPaymentsFlow: RecurringPaymentsFlow,
        active: Boolean
    ): Any?
}
