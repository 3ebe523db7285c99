package com.pelvonex.paymentsNetwork.data.service.payments

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub

/**
 * Flow gRPC service provider implementation.
 */
internal class PaymentsServiceProvider constructor(
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedService,
) : IPaymentsServiceProvider, FlowGrpcServiceProvider<PaymentsPubServiceCoroutineStub>(
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepo = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase
)
