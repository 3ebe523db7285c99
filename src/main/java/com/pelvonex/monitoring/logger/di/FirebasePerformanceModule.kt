/*
 * Supplies the singleton Hilt graph with one PerformanceTrace per PerformanceTraces constant, each
 * created by ResettableTrace.Factory from that constant's key. Every provider returns the same
 * type, so the @Trace qualifier is what keeps them apart, and consumers must inject
 * PerformanceTrace with the matching @Trace value. The providers are unscoped, so Dagger calls
 * create again for each injection point.
 */
package com.pelvonex.monitoring.logger.di

import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.monitoring.logger.performance.trace.ResettableTrace

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so traces can be injected anywhere in the app-level graph,
 * though no instance is shared.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class FirebasePerformanceModule {

    @Provides
    @Trace(PerformanceTraces.LOGIN_TO_XAPI5)
    fun provideLoginToXapi5Trace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.LOGIN_TO_XAPI5.key)
    }

    @Provides
    @Trace(PerformanceTraces.IPAX_CONNECTING)
    fun provideIpaxConnectingTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.IPAX_CONNECTING.key)
    }

    @Provides
    @Trace(PerformanceTraces.BALANCE_SUMMARY)
    fun provideBalanceSummaryTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.BALANCE_SUMMARY.key)
    }

    @Provides
    @Trace(PerformanceTraces.LIGHT_SYNCHRONIZATION)
    fun provideLightSynchronizationTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.LIGHT_SYNCHRONIZATION.key)
    }

    @Provides
    @Trace(PerformanceTraces.HARD_SYNCHRONIZATION)
    fun provideHardSynchronizationTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.HARD_SYNCHRONIZATION.key)
    }

    @Provides
    @Trace(PerformanceTraces.MANUAL_LOGIN_TO_USE)
    fun provideManualLoginToUseTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.MANUAL_LOGIN_TO_USE.key)
    }

    @Provides
    @Trace(PerformanceTraces.SPLASH_LOGGED_TO_USE)
    fun provideSplashLoggedToUseTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.SPLASH_LOGGED_TO_USE.key)
    }

    @Provides
    @Trace(PerformanceTraces.MORE_SELECT_ACCOUNT_TO_USE)
    fun provideMoreSelectAccountToUseTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.MORE_SELECT_ACCOUNT_TO_USE.key)
    }

    @Provides
    @Trace(PerformanceTraces.NEW_ORDER_SCREEN_LOAD_TIME)
    fun provideNewOrderScreenLoadTime(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.NEW_ORDER_SCREEN_LOAD_TIME.key)
    }

    @Provides
    @Trace(PerformanceTraces.NEW_ORDER_TRADING_MODULE_LOAD_TIME)
    fun provideNewOrderTradingModuleLoadTime(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.NEW_ORDER_TRADING_MODULE_LOAD_TIME.key)
    }
}
