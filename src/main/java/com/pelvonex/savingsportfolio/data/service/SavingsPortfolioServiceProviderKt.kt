/*
 * Supplies coroutine stubs for the savings portfolio gRPC service; all behaviour comes from
 * FlowGrpcServiceProvider, since this class adds no members, and the singleton scope keeps one
 * shared instance.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Inject
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioServiceGrpcKt

/**
 * Arguments follow the superclass order, with the configuration repository before the use case,
 * unlike this constructor's own order.
 */
@Singleton
class SavingsPortfolioServiceProviderKt @Inject constructor(
    getAuthorizedService: GetAuthorizedService<SavingsPortfolioServiceGrpcKt.SavingsPortfolioServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<SavingsPortfolioServiceGrpcKt.SavingsPortfolioServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
), ISavingsPortfolioServiceProviderKt
