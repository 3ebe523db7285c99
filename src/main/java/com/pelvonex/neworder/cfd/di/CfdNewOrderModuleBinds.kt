/*
 * Aliases each CFD ticket interface to its concrete class with Dagger @Binds, so consumers inject
 * the interfaces and swapping an implementation only touches this module.
 */
package com.pelvonex.neworder.cfd.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.neworder.cfd.data.provider.CfdTicketDataProvider
import com.pelvonex.neworder.cfd.data.provider.ICfdTicketDataProvider
import com.pelvonex.neworder.cfd.data.repository.CfdTicketRepository
import com.pelvonex.neworder.cfd.data.repository.ICfdTicketRepository
import com.pelvonex.neworder.cfd.data.service.CfdTicketServiceConfig
import com.pelvonex.neworder.cfd.data.service.CfdTicketServiceProvider
import com.pelvonex.neworder.cfd.data.service.ICfdTicketServiceProvider
import com.pelvonex.neworder.cfd.domain.usecase.ticket.CfdTicketUseCase
import com.pelvonex.neworder.cfd.domain.usecase.ticket.ICfdTicketUseCase
import com.pelvonex.neworder.cfd.domain.usecase.ticket.manager.CfdTicketManager
import com.pelvonex.neworder.cfd.domain.usecase.ticket.manager.ICfdTicketManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.CfdTradingNewOrderTicketServiceGrpcKt.CfdTradingNewOrderTicketServiceCoroutineStub

/**
 * The CFD ticket's service, data and domain bindings, in the activity-retained scope.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class CfdNewOrderModuleBinds {

    @Binds
    abstract fun bindCfdTicketServiceProvider(impl: CfdTicketServiceProvider): ICfdTicketServiceProvider

    @Binds
    abstract fun bindCfdTicketDataProvider(impl: CfdTicketDataProvider): ICfdTicketDataProvider

    @Binds
    abstract fun bindCfdTicketRepository(impl: CfdTicketRepository): ICfdTicketRepository

    @Binds
    abstract fun bindCfdTicketUseCase(impl: CfdTicketUseCase): ICfdTicketUseCase

    @Binds
    abstract fun bindCfdTicketManager(impl: CfdTicketManager): ICfdTicketManager

    /**
     * Bound by the full generic type, so only a request for GrpcServiceConfig of this exact stub
     * resolves to CfdTicketServiceConfig; adding another binding for the same type argument fails
     * as a duplicate binding.
     */
    @Binds
    abstract fun bindCfdTicketServiceConfig(config: CfdTicketServiceConfig): GrpcServiceConfig<CfdTradingNewOrderTicketServiceCoroutineStub>
}
