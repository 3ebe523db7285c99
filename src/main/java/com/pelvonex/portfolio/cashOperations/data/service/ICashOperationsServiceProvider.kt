/*
 * Gives the flow gRPC provider for the cash operation stub its own interface, so consumers can
 * depend on it by name.
 */
package com.pelvonex.portfolio.cashOperations.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.PortfolioCashOperationServiceGrpcKt.PortfolioCashOperationServiceCoroutineStub

interface ICashOperationsServiceProvider :
    IFlowGrpcServiceProvider<PortfolioCashOperationServiceCoroutineStub>
