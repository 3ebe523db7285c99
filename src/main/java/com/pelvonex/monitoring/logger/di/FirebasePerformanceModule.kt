package com.pelvonex.monitoring.logger.di

import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.monitoring.logger.performance.trace.ResettableTrace

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

/**
 * Binds one PerformanceTrace per PerformanceTraces entry, passing the enum key as the trace name
 * to ResettableTrace.Factory.
 */
@InstallIn
@Module
internal class FirebasePerformanceModule {

    /**
     * No scope annotation, so Dagger calls this provider again for every injection point that
     * requests it.
     */
    @Provides
    internal fun provideLoginToXapi5Trace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.LOGIN_TO_XAPI5.key)
    }

    @Provides
    internal fun provideIpaxConnectingTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.IPAX_CONNECTING.key)
    }

    @Provides
    internal fun provideBalanceSummaryTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.BALANCE_SUMMARY.key)
    }

    @Provides
    internal fun provideLightSynchronizationTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.LIGHT_SYNCHRONIZATION.key)
    }

    @Provides
    internal fun provideHardSynchronizationTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.HARD_SYNCHRONIZATION.key)
    }

    @Provides
    internal fun provideManualLoginToUseTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.MANUAL_LOGIN_TO_USE.key)
    }

    @Provides
    internal fun provideSplashLoggedToUseTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.SPLASH_LOGGED_TO_USE.key)
    }

    @Provides
    internal fun provideMoreSelectAccountToUseTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.MORE_SELECT_ACCOUNT_TO_USE.key)
    }

    @Provides
    internal fun provideNewOrderScreenLoadTimeTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.NEW_ORDER_SCREEN_LOAD_TIME.key)
    }

    /**
     * Every PerformanceTraces entry has exactly one provider here; add a matching provider when
     * adding an entry.
     */
    @Provides
    internal fun provideNewOrderTradingModuleLoadTimeTrace(traceFactory: ResettableTrace.Factory): PerformanceTrace {
        return traceFactory.create(PerformanceTraces.NEW_ORDER_TRADING_MODULE_LOAD_TIME.key)
    }
}
