package com.pelvonex.payments.domain.usecase

import com.pelvonex.paymentsNetwork.IPaymentMethodsUseCase

public class GetDepositLimit(
    private val paymentMethodsUseCase: IPaymentMethodsUseCase
) {
    /**
     * Returns whatever getSavedPaymentMethods returns, unchanged.
     */
    public suspend fun getDepositLimit() = paymentMethodsUseCase.getSavedPaymentMethods()
}
