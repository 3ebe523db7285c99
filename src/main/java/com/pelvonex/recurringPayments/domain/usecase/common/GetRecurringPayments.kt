package com.pelvonex.recurringPayments.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase

class GetRecurringPayments @Inject constructor(
    private val manageRecurringPaymentUseCase: IManageRecurringPaymentUseCase,
) {
    /**
     * The entry is forwarded as is, and the result type follows whatever getRecurringPayments
     * returns.
     */
    suspend fun getRecurringPayments(recurringPaymentsEntry: RecurringPaymentsEntry) = manageRecurringPaymentUseCase.getRecurringPayments(recurringPaymentsEntry)
}
