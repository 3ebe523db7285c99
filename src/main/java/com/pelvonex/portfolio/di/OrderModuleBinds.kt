package com.pelvonex.portfolio.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.portfolio.data.order.dataProvider.IOrderGroupResponseDataProvider
import com.pelvonex.portfolio.data.order.dataProvider.OrderGroupResponseDataProvider
import com.pelvonex.portfolio.data.order.repository.IOrderGroupRepository
import com.pelvonex.portfolio.data.order.repository.OrderGroupRepository
import com.pelvonex.portfolio.pendingOrders.data.service.IOrderServiceProvider
import com.pelvonex.portfolio.pendingOrders.data.service.OrderServiceConfig
import com.pelvonex.portfolio.pendingOrders.data.service.OrderServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.order.v1.Rx3OrderServiceGrpc

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderModuleBinds {
    @Binds
    abstract fun bindOrderServiceProvider(impl: OrderServiceProvider): IOrderServiceProvider

    @Binds
    abstract fun bindOrderServiceConfig(config: OrderServiceConfig): GrpcServiceConfig<Rx3OrderServiceGrpc.RxOrderServiceStub>

    @Binds
    internal abstract fun bindOrderGroupResponseDataProvider(impl: OrderGroupResponseDataProvider): IOrderGroupResponseDataProvider

    @Binds
    abstract fun bindOrderGroupRepository(impl: OrderGroupRepository): IOrderGroupRepository
}
