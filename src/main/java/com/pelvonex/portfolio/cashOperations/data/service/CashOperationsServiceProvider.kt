/*
 * Provides the cash operation coroutine stub through the shared flow-based gRPC provider, adding
 * nothing of its own and exposing it as ICashOperationsServiceProvider for injection.
 */
package com.pelvonex.portfolio.cashOperations.data.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.PortfolioCashOperationServiceGrpcKt.PortfolioCashOperationServiceCoroutineStub

/**
 * The three dependencies pass straight to FlowGrpcServiceProvider by name; the stub type argument
 * decides which authorized service is injected.
 */
class CashOperationsServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<PortfolioCashOperationServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<PortfolioCashOperationServiceCoroutineStub>(
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase,
), ICashOperationsServiceProvider
