package com.pelvonex.payments.domain.usecase

import javax.inject.Inject
import com.pelvonex.paymentsNetwork.IPaymentMethodsUseCase

public class GetDepositLimit @Inject constructor(
    private val paymentMethodsUseCase: IPaymentMethodsUseCase
) {
    /**
     * Returns whatever getSavedPaymentMethods returns, unchanged.
     */
    public suspend fun getDepositLimit() = paymentMethodsUseCase.getSavedPaymentMethods()
}
