/*
 * Binds each interface the logging module exposes to one concrete class. @Binds generates no body:
 * Dagger routes requests for the interface to the implementation's own binding, so each
 * implementation needs an @Inject constructor or another provider. Consumers then inject
 * Crashlytics, ILogger and the performance and gRPC factory interfaces without naming the concrete
 * classes.
 */
package com.pelvonex.monitoring.logger.di

import com.pelvonex.monitoring.logger.Crashlytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.Logger
import com.pelvonex.monitoring.logger.performance.IPerformanceCounterFactory
import com.pelvonex.monitoring.logger.performance.PerformanceCounterFactory
import com.pelvonex.monitoring.logger.performance.grpc.error.GrpcServiceErrorInterceptor
import com.pelvonex.monitoring.logger.performance.grpc.error.IGrpcServiceErrorInterceptorFactory
import com.pelvonex.monitoring.logger.performance.grpc.performance.GrpcPerformanceInterceptor
import com.pelvonex.monitoring.logger.performance.grpc.performance.IGrpcPerformanceInterceptor
import com.pelvonex.monitoring.logger.utils.FirebaseCrashlyticsWrapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class LoggerModuleBinds {

    @Binds
    abstract fun bindCrashlytics(crashlytics: FirebaseCrashlyticsWrapper): Crashlytics

    @Binds
    abstract fun bindLogger(logger: Logger): ILogger

    @Binds
    abstract fun bindPerformanceCounterFactory(factory: PerformanceCounterFactory): IPerformanceCounterFactory

    @Binds
    abstract fun bindGrpcServiceErrorInterceptorFactory(factory: GrpcServiceErrorInterceptor.Factory): IGrpcServiceErrorInterceptorFactory

    @Binds
    abstract fun bindGrpcPerformanceInterceptorFactory(factory: GrpcPerformanceInterceptor.Factory): IGrpcPerformanceInterceptor.Factory
}
