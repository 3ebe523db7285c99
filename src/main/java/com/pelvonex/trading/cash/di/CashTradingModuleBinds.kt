/*
 * Tells Hilt which concrete class to supply whenever code in the singleton component asks for one
 * of the cash trading interfaces. It covers the use cases, the delete command, the repositories,
 * the data providers, the service provider, the request factory and the gRPC service config. Each
 * method is abstract and only pairs an implementation parameter with the type it returns. Dagger
 * generates the wiring, so app code never calls these methods.
 */
package com.pelvonex.trading.cash.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.IManageCashOrderUseCase
import com.pelvonex.trading.cash.data.provider.addorder.CashAddOrderDataProvider
import com.pelvonex.trading.cash.data.provider.addorder.ICashAddOrderDataProvider
import com.pelvonex.trading.cash.data.provider.manageorder.CashManageOrderDataProvider
import com.pelvonex.trading.cash.data.provider.manageorder.ICashManageOrderDataProvider
import com.pelvonex.trading.cash.data.repository.addorder.CashAddOrderRepository
import com.pelvonex.trading.cash.data.repository.addorder.ICashAddOrderRepository
import com.pelvonex.trading.cash.data.repository.manageorder.CashManageOrderRepository
import com.pelvonex.trading.cash.data.repository.manageorder.ICashManageOrderRepository
import com.pelvonex.trading.cash.data.service.CashTradingServiceConfig
import com.pelvonex.trading.cash.data.service.CashTradingServiceProvider
import com.pelvonex.trading.cash.data.service.ICashTradingServiceProvider
import com.pelvonex.trading.cash.data.service.request.CashTradingRequestFactory
import com.pelvonex.trading.cash.data.service.request.ICashTradingRequestFactory
import com.pelvonex.trading.cash.domain.usecase.AddCashOrderUseCase
import com.pelvonex.trading.cash.domain.usecase.ManageCashOrderUseCase
import com.pelvonex.trading.cash.domain.usecase.commands.deleteorders.DeleteOrders
import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.commands.IDeleteOrders
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Rx3CashTradingNewOrderServiceGrpc

/**
 * The cash trading bindings, app-wide like their wrapper.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CashTradingModuleBinds {
    /**
     * Requests for IAddCashOrderUseCase get AddCashOrderUseCase, whose constructor pulls in the
     * market, limit and stop redirects, the internal error handler, the side mapper and the
     * instrument repository.
     */
    @Binds
    abstract fun bindAddCashOrderUseCase(impl: AddCashOrderUseCase): IAddCashOrderUseCase

    /**
     * ManageCashOrderUseCase needs only the delete-orders redirect and the internal error handler.
     */
    @Binds
    abstract fun bindManageCashOrderUseCase(impl: ManageCashOrderUseCase): IManageCashOrderUseCase

    /**
     * IDeleteOrders is declared in the cashorderconfirmation navigation package but is implemented
     * here by DeleteOrders, so that package obtains it through this binding.
     */
    @Binds
    abstract fun bindDeleteOrders(impl: DeleteOrders): IDeleteOrders

    /**
     * This binding and the next six map each add-order and manage-order repository, data provider,
     * service provider and request factory interface to its single class, in the same way as the
     * bindings above.
     */
    @Binds
    abstract fun bindCashAddOrderRepository(impl: CashAddOrderRepository): ICashAddOrderRepository

    @Binds
    abstract fun bindCashManageOrderRepository(impl: CashManageOrderRepository): ICashManageOrderRepository

    @Binds
    abstract fun bindCashAddOrderDataProvider(impl: CashAddOrderDataProvider): ICashAddOrderDataProvider

    @Binds
    abstract fun bindCashManageOrderDataProvider(impl: CashManageOrderDataProvider): ICashManageOrderDataProvider

    @Binds
    abstract fun bindCashTradingServiceProvider(impl: CashTradingServiceProvider): ICashTradingServiceProvider

    @Binds
    abstract fun bindCashTradingRequestFactory(impl: CashTradingRequestFactory): ICashTradingRequestFactory

    /**
     * The key is the full generic type with the RxJava 3 new-order stub, so only injections of
     * GrpcServiceConfig with that exact type argument receive CashTradingServiceConfig. A second
     * binding for the same parameterized type would be a duplicate-binding error at build time.
     */
    @Binds
    abstract fun bindCashTradingServiceConfig(config: CashTradingServiceConfig): GrpcServiceConfig<Rx3CashTradingNewOrderServiceGrpc.RxCashTradingNewOrderServiceStub>
}
