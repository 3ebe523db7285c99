/*
 * Injectable pass-through that exposes the payment methods use case's deposit limit as a suspend
 * call.
 */
package com.pelvonex.payments.domain.usecase

import javax.inject.Inject
import com.pelvonex.paymentsNetwork.IPaymentMethodsUseCase

public class GetDepositLimit @Inject constructor(
    private val paymentMethodsUseCase: IPaymentMethodsUseCase
) {
    /**
     * Returns whatever getDepositLimit returns, unchanged.
     */
    public suspend fun getDepositLimit() = paymentMethodsUseCase.getDepositLimit()
}
