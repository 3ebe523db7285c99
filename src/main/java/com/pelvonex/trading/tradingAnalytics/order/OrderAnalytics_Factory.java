/*
 * Produces OrderAnalytics objects from an analytics tracker facade and a close/delete event
 * interceptor. get() resolves both providers and forwards them to newInstance, which calls the
 * constructor.
 */
package com.pelvonex.trading.tradingAnalytics.order;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderAnalytics_Factory implements Factory<OrderAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<ICloseDeleteEventInterceptor> interceptorProvider;

  public OrderAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<ICloseDeleteEventInterceptor> interceptorProvider) {
    this.facadeProvider = facadeProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OrderAnalytics get() {
    // The facade provider is called before the interceptor provider, and every call returns a new
    // OrderAnalytics.
    return newInstance(facadeProvider.get(), interceptorProvider.get());
  }

  /**
   * Lets callers that already have both dependencies build an instance directly.
   */
  public static OrderAnalytics newInstance(IAnalyticsTrackerFacade facade,
      ICloseDeleteEventInterceptor interceptor) {
    return new OrderAnalytics(facade, interceptor);
  }
}
