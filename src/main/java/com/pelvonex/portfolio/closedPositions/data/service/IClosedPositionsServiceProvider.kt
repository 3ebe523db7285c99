/*
 * Fixes the generic flow provider to the closed-positions stub, giving a single non-generic type
 * that ClosedPositionsModuleBinds binds to ClosedPositionsServiceProvider.
 */
package com.pelvonex.portfolio.closedPositions.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.PortfolioClosedPositionServiceGrpcKt.PortfolioClosedPositionServiceCoroutineStub

internal interface IClosedPositionsServiceProvider :
    IFlowGrpcServiceProvider<PortfolioClosedPositionServiceCoroutineStub>
