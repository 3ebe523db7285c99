/*
 * Asks the payments backend whether recurring payments are enabled for a feature, records that
 * answer with the feature-flag logging use case, and then returns it. The request factory builds
 * the request from the feature. The service provider runs the authorized unary
 * isRecurringPaymentsEnabled call with it. The response's enabled flag is then both logged and
 * returned.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.recurringPaymentsEnabled

import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.paymentsNetwork.data.requestFactory.payments.IPaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.service.payments.IPaymentsServiceProvider
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub
import javax.inject.Inject

internal class RecurringPaymentsEnabledDataProvider @Inject constructor(
    private val serviceProvider: IPaymentsServiceProvider,
    private val requestFactory: IPaymentsRequestFactory,
    private val logBackendFeatureFlagsUseCase: ILogBackendFeatureFlagsUseCase,
) : IRecurringPaymentsEnabledDataProvider {
    override suspend fun isRecurringPaymentsEnabled(feature: Feature): Boolean {
        val request = requestFactory.buildRecurringPaymentsEnabledRequest(feature)
        val result = serviceProvider.withAuthorizedUnaryService(PaymentsPubServiceCoroutineStub::isRecurringPaymentsEnabled, request)
        val enabled = result.enabled
        // The logged key is always Feature.RECURRING_PAYMENTS, whatever feature was passed in, so
        // every call records its result under that one key.
        logBackendFeatureFlagsUseCase.logAvailability(
            backendFlags = mapOf(
                Feature.RECURRING_PAYMENTS to enabled
            )
        )
        return enabled
    }
}
