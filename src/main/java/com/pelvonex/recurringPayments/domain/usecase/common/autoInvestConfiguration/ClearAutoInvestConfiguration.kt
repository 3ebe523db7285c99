/*
 * Resets auto-invest setup in one non-suspending call: repository configuration first, then the
 * recurring payment methods' active flag.
 */
package com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration

import javax.inject.Inject
import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase
import com.pelvonex.recurringPayments.domain.repository.IAutoInvestConfigurationRepository

class ClearAutoInvestConfiguration @Inject constructor(
    private val repository: IAutoInvestConfigurationRepository,
    private val recurringPaymentsMethods: IRecurringPaymentsMethodsUseCase,
) {

    fun clear() {
        repository.clearConfiguration()
        // Runs only if clearing the repository returned without throwing.
        recurringPaymentsMethods.setActiveState(false)
    }
}
