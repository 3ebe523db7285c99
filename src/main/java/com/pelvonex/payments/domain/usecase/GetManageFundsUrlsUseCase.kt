package com.pelvonex.payments.domain.usecase

import com.pelvonex.paymentsNetwork.IPaymentMethodsUseCase

/**
 * Declares no members; it only holds the injected use case.
 */
internal class GetManageFundsUrlsUseCase(
    private val paymentMethodsUseCase: IPaymentMethodsUseCase
) {

}
