/*
 * Hilt module that uses @Binds to map each CFD trading interface to its constructor-injected
 * implementation, with no hand-written provider methods. Three IAddCfdMarketOrder bindings live
 * side by side only because each carries a different qualifier, so an injection point must name
 * IPAX, XAPI or FeatureBased to choose one. The other bindings wire the order and position use
 * cases, the add-order repository, the service provider, the request factory and the gRPC config
 * for the new-order stub.
 */
package com.pelvonex.trading.cfd.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.trading.cfd.IAddCfdMarketOrder
import com.pelvonex.trading.cfd.IAddCfdOrderUseCase
import com.pelvonex.trading.cfd.IManageCfdOrderUseCase
import com.pelvonex.trading.cfd.IManageCfdPositionUseCase
import com.pelvonex.trading.cfd.data.repository.ITradingAddOrderRepository
import com.pelvonex.trading.cfd.data.repository.TradingAddOrderRepository
import com.pelvonex.trading.cfd.data.service.CfdTradingServiceConfig
import com.pelvonex.trading.cfd.data.service.CfdTradingServiceProvider
import com.pelvonex.trading.cfd.data.service.ICfdTradingServiceProvider
import com.pelvonex.trading.cfd.data.service.request.CfdTradingNewOrderRequestFactory
import com.pelvonex.trading.cfd.data.service.request.ICfdTradingNewOrderRequestFactory
import com.pelvonex.trading.cfd.di.annotation.FeatureBased
import com.pelvonex.trading.cfd.di.annotation.IPAX
import com.pelvonex.trading.cfd.di.annotation.XAPI
import com.pelvonex.trading.cfd.domain.usecase.AddCfdOrderUseCase
import com.pelvonex.trading.cfd.domain.usecase.ManageCfdOrderUseCase
import com.pelvonex.trading.cfd.domain.usecase.ManageCfdPositionUseCase
import com.pelvonex.trading.cfd.domain.usecase.legacy.AddCfdMarketOrder
import com.pelvonex.trading.cfd.domain.usecase.legacy.AddCfdMarketOrderIpax
import com.pelvonex.trading.cfd.domain.usecase.legacy.AddCfdMarketOrderXapi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Rx3CfdTradingNewOrderServiceGrpc

/**
 * Installed in the singleton component, as the cash trading bindings are: singleton-resolved use
 * cases (portfolio's order deletion and position management, the CFD order confirmer) ask for
 * them. The market order is placed through IPAX or XAPI; the feature-based binding chooses
 * between them on each order.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CfdTradingModuleBinds {
    /**
     * The IPAX qualifier lets this binding sit beside the XAPI and feature-based bindings of the
     * same interface without a duplicate-binding error.
     */
    @Binds
    @IPAX
    abstract fun bindAddCfdMarketOrderIpax(impl: AddCfdMarketOrderIpax): IAddCfdMarketOrder

    @Binds
    @XAPI
    abstract fun bindAddCfdMarketOrderXapi(impl: AddCfdMarketOrderXapi): IAddCfdMarketOrder

    @Binds
    @FeatureBased
    abstract fun bindAddCfdMarketOrder(impl: AddCfdMarketOrder): IAddCfdMarketOrder

    @Binds
    abstract fun bindAddCfdOrderUseCase(impl: AddCfdOrderUseCase): IAddCfdOrderUseCase

    @Binds
    abstract fun bindManageCfdOrderUseCase(impl: ManageCfdOrderUseCase): IManageCfdOrderUseCase

    @Binds
    abstract fun bindManageCfdPositionUseCase(impl: ManageCfdPositionUseCase): IManageCfdPositionUseCase

    @Binds
    abstract fun bindTradingAddOrderRepository(impl: TradingAddOrderRepository): ITradingAddOrderRepository

    @Binds
    abstract fun bindCfdTradingServiceProvider(impl: CfdTradingServiceProvider): ICfdTradingServiceProvider

    @Binds
    abstract fun bindCfdTradingNewOrderRequestFactory(impl: CfdTradingNewOrderRequestFactory): ICfdTradingNewOrderRequestFactory

    /**
     * Binds the config under the generic type GrpcServiceConfig for the reactive new-order stub.
     * The type argument must match exactly, or Dagger will not resolve a request for the config by
     * that type.
     */
    @Binds
    abstract fun bindCfdTradingServiceConfig(config: CfdTradingServiceConfig): GrpcServiceConfig<Rx3CfdTradingNewOrderServiceGrpc.RxCfdTradingNewOrderServiceStub>
}
