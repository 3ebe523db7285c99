/*
 * Stores a recurring payments entry by passing it unchanged to the injected use case, the same
 * interface the get and clear entry use cases call.
 */
package com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry

import javax.inject.Inject
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase

class SaveRecurringPaymentsEntry @Inject constructor(
    private val manageRecurringPaymentUseCase: IManageRecurringPaymentUseCase,
) {

    suspend fun saveEntry(entry: RecurringPaymentsEntry) {
        manageRecurringPaymentUseCase.saveRecurringPaymentsEntry(entry)
    }
}
