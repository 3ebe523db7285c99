/*
 * Builds a PaymentMethodsDomain by fetching the payment methods config and then the payments
 * feature flags, and copying their fields across.
 */
package com.pelvonex.payments.domain.usecase

import javax.inject.Inject
import com.pelvonex.payments.domain.model.PaymentMethodsDomain
import com.pelvonex.paymentsNetwork.IGetPaymentsFeatureFlagsUseCase
import com.pelvonex.paymentsNetwork.IPaymentMethodsUseCase

public class GetPaymentMethods @Inject constructor(
    private val paymentMethodsUseCase: IPaymentMethodsUseCase,
    private val getPaymentsFeatureFlagsUseCase: IGetPaymentsFeatureFlagsUseCase
) {
    public suspend operator fun invoke(): PaymentMethodsDomain {
        // The two suspend calls run one after the other, not in parallel. An exception from either
        // propagates uncaught to the caller.
        val paymentMethods = paymentMethodsUseCase.getPaymentMethodsConfig()
        val featureFlags = getPaymentsFeatureFlagsUseCase.getPaymentsFeatureFlags()

        // Only isNativeBankDepositEnabled comes from the flags, read from
        // isNativeBankDepositViewEnabled; every other field is copied from the config.
        return PaymentMethodsDomain(
            nativePaymentMethodsList = paymentMethods.nativePaymentMethodsList,
            paymentMethodsList = paymentMethods.paymentMethodsList,
            withdrawalUrl = paymentMethods.withdrawalUrl,
            transferUrl = paymentMethods.transferUrl,
            depositEnabled = paymentMethods.depositEnabled,
            isNativeBankDepositEnabled = featureFlags.isNativeBankDepositViewEnabled
        )
    }
}
