package com.pelvonex.eWallet.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt

/**
 * [EwalletServiceGrpcKt.EwalletServiceCoroutineStub] services provider; all behaviour is inherited.
 */
class EWalletServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<EwalletServiceGrpcKt.EwalletServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    repository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<EwalletServiceGrpcKt.EwalletServiceCoroutineStub>(
    getAuthorizedService,
    repository,
    grpcUseCase,
), IEWalletServiceProvider
