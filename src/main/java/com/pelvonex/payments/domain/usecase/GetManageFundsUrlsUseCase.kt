/*
 * Injectable class that receives IPaymentMethodsUseCase but declares no members.
 */
package com.pelvonex.payments.domain.usecase

import javax.inject.Inject
import com.pelvonex.paymentsNetwork.IPaymentMethodsUseCase

internal class GetManageFundsUrlsUseCase @Inject constructor(
    private val paymentMethodsUseCase: IPaymentMethodsUseCase
) {

}
