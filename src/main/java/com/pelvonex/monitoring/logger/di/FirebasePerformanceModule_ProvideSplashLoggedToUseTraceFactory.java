/*
 * Supplies the PerformanceTrace from FirebasePerformanceModule.provideSplashLoggedToUseTrace under
 * the Trace qualifier recorded in @QualifierMetadata. get() takes a ResettableTrace.Factory from
 * its provider and hands it, with the module, to the static method, which calls the module and
 * rejects a null result. Nothing is cached, so each get() returns whatever the module produces for
 * that call.
 */
package com.pelvonex.monitoring.logger.di;

import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace;
import com.pelvonex.monitoring.logger.performance.trace.ResettableTrace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.monitoring.logger.di.Trace")
@DaggerGenerated
public final class FirebasePerformanceModule_ProvideSplashLoggedToUseTraceFactory implements Factory<PerformanceTrace> {
  private final FirebasePerformanceModule module;

  private final Provider<ResettableTrace.Factory> traceFactoryProvider;

  public FirebasePerformanceModule_ProvideSplashLoggedToUseTraceFactory(
      FirebasePerformanceModule module, Provider<ResettableTrace.Factory> traceFactoryProvider) {
    this.module = module;
    this.traceFactoryProvider = traceFactoryProvider;
  }

  @Override
  public PerformanceTrace get() {
    // The trace factory is resolved first, so an exception from its provider reaches the caller
    // before the module method is reached.
    return provideSplashLoggedToUseTrace(module, traceFactoryProvider.get());
  }

  /**
   * Used by get() and open to direct callers, so both pass the module result through
   * Preconditions.checkNotNullFromProvides.
   */
  public static PerformanceTrace provideSplashLoggedToUseTrace(
      FirebasePerformanceModule module, ResettableTrace.Factory traceFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since this
    // @Provides binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(module.provideSplashLoggedToUseTrace(traceFactory));
  }
}
