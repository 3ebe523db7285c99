/*
 * Supplies AnalyticsTrackerFacade to Dagger by pairing an ITrackersProvider with an
 * IOrderOriginInterceptor. The constructor or create stores the two providers. They are resolved
 * only when get runs, so the dependencies are looked up lazily rather than when the factory is
 * built.
 */
package com.pelvonex.monitoring.analytics;

import com.pelvonex.monitoring.analytics.interceptor.IOrderOriginInterceptor;
import com.pelvonex.monitoring.analytics.provider.ITrackersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsTrackerFacade_Factory implements Factory<AnalyticsTrackerFacade> {
  private Provider<ITrackersProvider> trackersProvider;

  private Provider<IOrderOriginInterceptor> interceptorProvider;

  public AnalyticsTrackerFacade_Factory(Provider<ITrackersProvider> trackersProvider,
      Provider<IOrderOriginInterceptor> interceptorProvider) {
    this.trackersProvider = trackersProvider;
    this.interceptorProvider = interceptorProvider;
  }

  public static AnalyticsTrackerFacade_Factory create(Provider<ITrackersProvider> trackersProvider,
      Provider<IOrderOriginInterceptor> interceptorProvider) {
    return new AnalyticsTrackerFacade_Factory(trackersProvider, interceptorProvider);
  }

  @Override
  public AnalyticsTrackerFacade get() {
    // Resolves the trackers provider before the interceptor and passes both to newInstance. No
    // instance is kept here, so reuse across calls is decided by whoever holds this factory.
    return newInstance(trackersProvider.get(), interceptorProvider.get());
  }

  public static AnalyticsTrackerFacade newInstance(ITrackersProvider trackersProvider,
      IOrderOriginInterceptor interceptor) {
    return new AnalyticsTrackerFacade(trackersProvider, interceptor);
  }
}
