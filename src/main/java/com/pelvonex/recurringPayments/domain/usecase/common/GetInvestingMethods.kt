/*
 * Fetches the payment methods available for a recurring payments entry by handing the entry to the
 * methods use case.
 */
package com.pelvonex.recurringPayments.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase

class GetInvestingMethods @Inject constructor(
    private val recurringPaymentsMethodsUseCase: IRecurringPaymentsMethodsUseCase,
) {
    /**
     * The return type is inferred, so it changes with getRecurringPaymentMethods' signature.
     */
    suspend fun getInvestingMethods(recurringPaymentsEntry: RecurringPaymentsEntry) = recurringPaymentsMethodsUseCase.getRecurringPaymentMethods(recurringPaymentsEntry)
}
