/*
 * Supplies CashOperationsServiceConfig wherever a GrpcServiceConfig for the cash operation
 * coroutine stub is injected; the stub type argument is part of the Dagger key, so other stub
 * types need their own bindings.
 */
package com.pelvonex.portfolio.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.portfolio.cashOperations.data.service.CashOperationsServiceConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.PortfolioCashOperationServiceGrpcKt.PortfolioCashOperationServiceCoroutineStub

@Module
@InstallIn(SingletonComponent::class)
abstract class CashOperationsServiceModuleBinds {
    @Binds
    abstract fun bindCashOperationsServiceConfig(config: CashOperationsServiceConfig): GrpcServiceConfig<PortfolioCashOperationServiceCoroutineStub>
}
