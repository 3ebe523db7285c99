/*
 * Builds RemoteConfigPerformanceCounter for Dagger from a performance counter factory and an
 * IIsRelease. get() resolves both from the stored providers and hands them to newInstance, which
 * calls the constructor. The binding is unscoped, so each get() call yields a separate counter.
 */
package com.pelvonex.remoteconfiguration.domain.firebase;

import com.pelvonex.monitoring.logger.performance.IPerformanceCounterFactory;
import com.pelvonex.utils.buildConfig.IIsRelease;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigPerformanceCounter_Factory implements Factory<RemoteConfigPerformanceCounter> {
  private final Provider<IPerformanceCounterFactory> performanceCounterFactoryProvider;

  private final Provider<IIsRelease> isReleaseProvider;

  public RemoteConfigPerformanceCounter_Factory(
      Provider<IPerformanceCounterFactory> performanceCounterFactoryProvider,
      Provider<IIsRelease> isReleaseProvider) {
    this.performanceCounterFactoryProvider = performanceCounterFactoryProvider;
    this.isReleaseProvider = isReleaseProvider;
  }

  @Override
  public RemoteConfigPerformanceCounter get() {
    // The counter factory is resolved before IIsRelease, matching the order of the constructor's
    // parameters. Both come from their providers again on every call.
    return newInstance(performanceCounterFactoryProvider.get(), isReleaseProvider.get());
  }

  public static RemoteConfigPerformanceCounter newInstance(
      IPerformanceCounterFactory performanceCounterFactory, IIsRelease isRelease) {
    return new RemoteConfigPerformanceCounter(performanceCounterFactory, isRelease);
  }
}
