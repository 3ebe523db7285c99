/*
 * Builds CommonAnalytics objects: get takes an analytics tracker facade and an order origin
 * interceptor from its two providers and passes them to newInstance, which calls the constructor.
 */
package com.pelvonex.xmobile2.common.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.analytics.interceptor.IOrderOriginInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonAnalytics_Factory implements Factory<CommonAnalytics> {
  private Provider facadeProvider;

  private Provider interceptorProvider;

  /**
   * Each call asks both providers again and returns a new CommonAnalytics; a cast fails if a
   * provider yields another type.
   */
  @Override
  public CommonAnalytics get() {
    return newInstance((IAnalyticsTrackerFacade) facadeProvider.get(), (IOrderOriginInterceptor) interceptorProvider.get());
  }

  public static CommonAnalytics newInstance(IAnalyticsTrackerFacade facade,
      IOrderOriginInterceptor interceptor) {
    return new CommonAnalytics(facade, interceptor);
  }
}
