/*
 * Maps four interfaces to their implementations in the singleton component, so anything that
 * injects an interface gets the class bound beside it. Dagger generates the binding code, and each
 * implementation must be constructible by injection.
 */
package com.pelvonex.trading.cashorderconfirmation.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.trading.cashorderconfirmation.data.service.CashOrderConfirmationServiceConfig
import com.pelvonex.trading.cashorderconfirmation.data.service.CashOrderConfirmationServiceProvider
import com.pelvonex.trading.cashorderconfirmation.data.service.ICashOrderConfirmationServiceProvider
import com.pelvonex.trading.cashorderconfirmation.data.service.request.CashOrderConfirmationRequestFactory
import com.pelvonex.trading.cashorderconfirmation.data.service.request.ICashOrderConfirmationRequestFactory
import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.deleteorders.IRedirectToConfirmationDeleteOrders
import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.deleteorders.RedirectToConfirmationDeleteOrders
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.CashTradingConfirmationServiceGrpcKt.CashTradingConfirmationServiceCoroutineStub

/**
 * Installed app-wide, as its wrapper says: the cash use cases (singleton) redirect to the
 * confirmation through these bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CashOrderConfirmationModuleBinds {
    @Binds
    abstract fun bindCashOrderConfirmationServiceProvider(impl: CashOrderConfirmationServiceProvider): ICashOrderConfirmationServiceProvider

    @Binds
    abstract fun bindCashOrderConfirmationRequestFactory(impl: CashOrderConfirmationRequestFactory): ICashOrderConfirmationRequestFactory

    /**
     * Swapping the redirect implementation here changes it for every consumer of the interface.
     */
    @Binds
    abstract fun bindRedirectToConfirmationDeleteOrders(impl: RedirectToConfirmationDeleteOrders): IRedirectToConfirmationDeleteOrders

    /**
     * The key is the exact generic type, so a consumer must ask for GrpcServiceConfig
     * parameterised with this coroutine stub; any other type argument will not match.
     */
    @Binds
    abstract fun bindCashOrderConfirmationServiceConfig(config: CashOrderConfirmationServiceConfig): GrpcServiceConfig<CashTradingConfirmationServiceCoroutineStub>
}
