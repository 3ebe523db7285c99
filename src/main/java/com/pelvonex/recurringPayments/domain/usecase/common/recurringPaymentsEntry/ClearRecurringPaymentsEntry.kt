/*
 * Clears the stored recurring payments entry by forwarding one suspending call to the injected use
 * case, returning nothing.
 */
package com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry

import javax.inject.Inject
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase

class ClearRecurringPaymentsEntry @Inject constructor(
    private val manageRecurringPaymentUseCase: IManageRecurringPaymentUseCase,
) {

    suspend fun clearEntry() {
        manageRecurringPaymentUseCase.clearRecurringPaymentsEntry()
    }
}
