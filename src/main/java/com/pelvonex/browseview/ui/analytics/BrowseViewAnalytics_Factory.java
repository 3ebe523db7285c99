/*
 * Builds BrowseViewAnalytics objects for Dagger's dependency graph from two providers, one for an
 * analytics tracker facade and one for an order-origin interceptor. The graph calls create once to
 * wrap the providers, then calls get whenever an instance is needed. get pulls a value from each
 * provider and hands both to newInstance, the only place the constructor is called, so each get
 * call yields a new object.
 */
package com.pelvonex.browseview.ui.analytics;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseViewAnalytics_Factory implements Factory<BrowseViewAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  private Provider<IOrderOriginInterceptor> interceptorProvider;

  public BrowseViewAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<IOrderOriginInterceptor> interceptorProvider) {
    this.facadeProvider = facadeProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public BrowseViewAnalytics get() {
    // Provider order matches the constructor's parameter order: facade first, then interceptor.
    return newInstance(facadeProvider.get(), interceptorProvider.get());
  }

  public static BrowseViewAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<IOrderOriginInterceptor> interceptorProvider) {
    return new BrowseViewAnalytics_Factory(facadeProvider, interceptorProvider);
  }

  public static BrowseViewAnalytics newInstance(IAnalyticsTrackerFacade facade,
      IOrderOriginInterceptor interceptor) {
    return new BrowseViewAnalytics(facade, interceptor);
  }
}
