/*
 * Declares no members of its own: every constructor dependency is forwarded to
 * FlowGrpcServiceProvider, which supplies all the behaviour, while the interface gives callers a
 * closed-positions type to depend on.
 */
package com.pelvonex.portfolio.closedPositions.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.PortfolioClosedPositionServiceGrpcKt.PortfolioClosedPositionServiceCoroutineStub
import javax.inject.Inject

internal class ClosedPositionsServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<PortfolioClosedPositionServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) :
    FlowGrpcServiceProvider<PortfolioClosedPositionServiceCoroutineStub>(
        getAuthorizedService,
        ipaxConfigurationRepository,
        grpcUseCase = grpcUseCase
    ),
    IClosedPositionsServiceProvider
