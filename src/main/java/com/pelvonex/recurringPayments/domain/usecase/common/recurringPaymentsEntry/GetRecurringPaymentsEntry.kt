/*
 * Reads the stored recurring payments entry through one suspending call to the injected use case
 * and returns its result unchanged.
 */
package com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry

import javax.inject.Inject
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase

class GetRecurringPaymentsEntry @Inject constructor(
    private val manageRecurringPaymentUseCase: IManageRecurringPaymentUseCase,
) {

    suspend fun getEntry() = manageRecurringPaymentUseCase.getRecurringPaymentsEntry()
}
