/*
 * Injection contract for a Flow provider of the savings portfolio coroutine stub, the Flow
 * counterpart of ISavingsPortfolioServiceProvider.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioServiceGrpcKt

interface ISavingsPortfolioServiceProviderKt : IFlowGrpcServiceProvider<SavingsPortfolioServiceGrpcKt.SavingsPortfolioServiceCoroutineStub>
