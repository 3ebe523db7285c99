package com.pelvonex.paymentsNetwork.data.service.payments

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub
import javax.inject.Inject

/**
 * Flow gRPC service provider implementation.
 */
internal class PaymentsServiceProvider @Inject constructor(
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedService<PaymentsPubServiceCoroutineStub>,
) : IPaymentsServiceProvider, FlowGrpcServiceProvider<PaymentsPubServiceCoroutineStub>(
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase
)
