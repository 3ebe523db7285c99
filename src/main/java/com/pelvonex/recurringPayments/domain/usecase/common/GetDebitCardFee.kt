package com.pelvonex.recurringPayments.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase
import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase

/**
 * If getRecurringPaymentsEntry throws, getDebitCardFeePercentage is never reached. The result type
 * is inferred, so changing the delegate changes getDebitCardFee.
 */
class GetDebitCardFee @Inject constructor(
    private val recurringPaymentsMethodsUseCase: IRecurringPaymentsMethodsUseCase,
    private val manageRecurringPaymentsUseCase: IManageRecurringPaymentUseCase,
) {
    // Resolves the current recurring payments entry first, then queries the card fee for it.
    suspend fun getDebitCardFee() = recurringPaymentsMethodsUseCase.getDebitCardFeePercentage(manageRecurringPaymentsUseCase.getRecurringPaymentsEntry())
}
