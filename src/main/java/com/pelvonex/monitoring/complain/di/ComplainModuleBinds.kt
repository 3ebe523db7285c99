/*
 * Maps each complaint-logging interface to its concrete implementation in Hilt's singleton
 * component, so injecting an interface yields the class listed beside it. @Binds methods have no
 * bodies: Dagger generates the wiring, and each implementation must itself be
 * constructor-injectable. Scope comes from each implementation's own annotation. Classes marked
 * @Singleton, such as IpAddressRepository and ComplainLoggerInterceptor, are therefore shared,
 * while the others follow their own declarations.
 */
package com.pelvonex.monitoring.complain.di

import com.pelvonex.monitoring.complain.ComplainLogClient
import com.pelvonex.monitoring.complain.IComplainLogClient
import com.pelvonex.monitoring.complain.data.ComplainServiceProvider
import com.pelvonex.monitoring.complain.data.IComplainServiceProvider
import com.pelvonex.monitoring.complain.data.ip.provider.IIpAddressServiceProvider
import com.pelvonex.monitoring.complain.data.ip.provider.IpAddressServiceProvider
import com.pelvonex.monitoring.complain.data.ip.repository.IIpAddressRepository
import com.pelvonex.monitoring.complain.data.ip.repository.IpAddressRepository
import com.pelvonex.monitoring.complain.interceptors.backend.ComplainLoggerInterceptor
import com.pelvonex.monitoring.complain.interceptors.backend.IComplainLoggerInterceptor
import com.pelvonex.monitoring.complain.interceptors.id.BackendRequestIdGenerator
import com.pelvonex.monitoring.complain.interceptors.id.IBackendRequestIdGenerator
import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator
import com.pelvonex.monitoring.complain.interceptors.id.RequestIdGenerator
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.complain.logs.ILogFormatter
import com.pelvonex.monitoring.complain.logs.ILogInfoProvider
import com.pelvonex.monitoring.complain.logs.LogCreator
import com.pelvonex.monitoring.complain.logs.LogFormatter
import com.pelvonex.monitoring.complain.logs.LogInfoProvider
import com.pelvonex.monitoring.complain.logs.logConnectionInfo.ILogConnectionInfo
import com.pelvonex.monitoring.complain.logs.logConnectionInfo.LogConnectionInfo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Complaint logging bindings, installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ComplainModuleBinds {

    @Binds
    abstract fun bindComplainLogClient(client: ComplainLogClient): IComplainLogClient

    @Binds
    abstract fun bindLogCreator(logCreator: LogCreator): ILogCreator

    @Binds
    abstract fun bindLogFormatter(logFormatter: LogFormatter): ILogFormatter

    @Binds
    abstract fun bindLogInfoProvider(infoProvider: LogInfoProvider): ILogInfoProvider

    @Binds
    abstract fun bindLogConnectionInfo(logConnectionInfo: LogConnectionInfo): ILogConnectionInfo

    @Binds
    abstract fun bindComplainServiceProvider(provider: ComplainServiceProvider): IComplainServiceProvider

    /**
     * IpAddressRepository needs this binding, because it takes the provider interface in its
     * constructor and asks it for the ipify service.
     */
    @Binds
    abstract fun bindIpAddressServiceProvider(provider: IpAddressServiceProvider): IIpAddressServiceProvider

    /**
     * Callers depend only on IIpAddressRepository, so replacing the implementation only needs this
     * binding changed.
     */
    @Binds
    abstract fun bindIpAddressRepository(repository: IpAddressRepository): IIpAddressRepository

    /**
     * ComplainLoggerInterceptor takes ILogCreator and IBackendRequestIdGenerator, so both of those
     * bindings must stay present for this one to resolve.
     */
    @Binds
    abstract fun bindComplainLoggerInterceptor(interceptor: ComplainLoggerInterceptor): IComplainLoggerInterceptor

    /**
     * There are two separate ID generator interfaces: the gRPC interceptor injects
     * IRequestIdGenerator, while the HTTP interceptor injects the backend generator bound below.
     */
    @Binds
    abstract fun bindRequestIdGenerator(generator: RequestIdGenerator): IRequestIdGenerator

    @Binds
    abstract fun bindBackendRequestIdGenerator(generator: BackendRequestIdGenerator): IBackendRequestIdGenerator
}
