/*
 * Binds the recurring-payment stub type to the shared flow gRPC provider and exposes it through
 * the recurring-payments provider interface, passing along the injected authorized-service getter,
 * IPAX configuration repository and gRPC use case.
 */
package com.pelvonex.paymentsNetwork.data.service.recurringPayments

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.rp.v1.RecurringPaymentPubServiceGrpcKt
import javax.inject.Inject

/**
 * Adds no members; the superclass takes these arguments in a different order (service,
 * configuration, use case) than this constructor declares them.
 */
class RecurringPaymentsServiceProvider @Inject constructor(
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    service: GetAuthorizedService<RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub>,
) : FlowGrpcServiceProvider<RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub>(
    service,
    ipaxConfigurationRepository,
    grpcUseCase,
), IRecurringPaymentsServiceProvider
