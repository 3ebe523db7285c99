package com.pelvonex.recurringPayments.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase
import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase

/**
 * If getRecurringPaymentsEntry throws, the methods use case's getBankInfo is never reached. The
 * result type is inferred, so changing the delegate changes getBankInfo.
 */
class GetBankInfo @Inject constructor(
    private val recurringPaymentsMethodsUseCase: IRecurringPaymentsMethodsUseCase,
    private val manageRecurringPaymentUseCase: IManageRecurringPaymentUseCase,
) {
    // Resolves the current recurring payments entry first, then queries the bank info for it.
    suspend fun getBankInfo() = recurringPaymentsMethodsUseCase.getBankInfo(manageRecurringPaymentUseCase.getRecurringPaymentsEntry())
}
