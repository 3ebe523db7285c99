/*
 * Singleton provider for the bank transfer KYC coroutine stub that adds no members of its own. It
 * hands its three injected dependencies to FlowGrpcServiceProvider, typed to that stub, and is
 * exposed through IBankAccountServiceProvider.
 */
package com.pelvonex.onboardingCommon.data.data.service.bankAccount

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferServiceGrpcKt

/**
 * The superclass receives the authorized-service getter, then the configuration repository, then
 * the use case, which is not the order of this constructor's parameters.
 */
@Singleton
internal class BankAccountServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<KYCBankTransferServiceGrpcKt.KYCBankTransferServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<KYCBankTransferServiceGrpcKt.KYCBankTransferServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase
),
    IBankAccountServiceProvider
