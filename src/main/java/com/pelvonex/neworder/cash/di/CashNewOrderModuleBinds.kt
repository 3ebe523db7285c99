/*
 * Hilt module that binds each cash new-order interface to its implementation, from the gRPC
 * service provider and config through the data provider and repository up to the use case and
 * ticket manager. The bindings are installed in the activity-retained component, so these
 * interfaces can be injected there and in the components below it.
 */
package com.pelvonex.neworder.cash.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.neworder.cash.data.provider.CashTicketDataProvider
import com.pelvonex.neworder.cash.data.provider.ICashTicketDataProvider
import com.pelvonex.neworder.cash.data.repository.CashTicketRepository
import com.pelvonex.neworder.cash.data.repository.ICashTicketRepository
import com.pelvonex.neworder.cash.data.service.CashTicketServiceConfig
import com.pelvonex.neworder.cash.data.service.CashTicketServiceProvider
import com.pelvonex.neworder.cash.data.service.ICashTicketServiceProvider
import com.pelvonex.neworder.cash.domain.usecase.ticket.CashTicketUseCase
import com.pelvonex.neworder.cash.domain.usecase.ticket.ICashTicketUseCase
import com.pelvonex.neworder.cash.domain.usecase.ticket.manager.CashTicketManager
import com.pelvonex.neworder.cash.domain.usecase.ticket.manager.ICashTicketManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.CashTradingNewOrderTicketServiceGrpcKt.CashTradingNewOrderTicketServiceCoroutineStub

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class CashNewOrderModuleBinds {

    @Binds
    abstract fun bindCashTicketServiceProvider(impl: CashTicketServiceProvider): ICashTicketServiceProvider

    @Binds
    abstract fun bindCashTicketDataProvider(impl: CashTicketDataProvider): ICashTicketDataProvider

    @Binds
    abstract fun bindCashTicketRepository(impl: CashTicketRepository): ICashTicketRepository

    @Binds
    abstract fun bindCashTicketUseCase(impl: CashTicketUseCase): ICashTicketUseCase

    @Binds
    abstract fun bindCashTicketManager(impl: CashTicketManager): ICashTicketManager

    /**
     * Code that asks for the generic GrpcServiceConfig of the ticket stub gets
     * CashTicketServiceConfig; a second binding for the same stub type in this component would be
     * a duplicate and fail the Dagger graph.
     */
    @Binds
    internal abstract fun bindCashTicketServiceConfig(config: CashTicketServiceConfig): GrpcServiceConfig<CashTradingNewOrderTicketServiceCoroutineStub>
}
