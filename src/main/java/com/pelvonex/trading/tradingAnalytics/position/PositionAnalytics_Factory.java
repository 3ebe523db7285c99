/*
 * Builds PositionAnalytics objects from five dependencies: an analytics tracker facade, an
 * order-origin interceptor, a close/delete event interceptor, and the GetPositionParams and
 * GetPositionTypeParam helpers. The constructor stores the providers. get() resolves them in
 * argument order on each call, and the static newInstance passes the results to the
 * PositionAnalytics constructor.
 */
package com.pelvonex.trading.tradingAnalytics.position;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.monitoring.analytics.interceptor.IOrderOriginInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PositionAnalytics_Factory implements Factory<PositionAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<IOrderOriginInterceptor> orderOriginInterceptorProvider;

  private final Provider<ICloseDeleteEventInterceptor> closeDeleteInterceptorProvider;

  private final Provider<GetPositionParams> paramsProvider;

  private final Provider<GetPositionTypeParam> positionTypeParamProvider;

  /**
   * The two interceptor providers have different types, so the compiler checks their order at
   * every call site.
   */
  public PositionAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<IOrderOriginInterceptor> orderOriginInterceptorProvider,
      Provider<ICloseDeleteEventInterceptor> closeDeleteInterceptorProvider,
      Provider<GetPositionParams> paramsProvider,
      Provider<GetPositionTypeParam> positionTypeParamProvider) {
    this.facadeProvider = facadeProvider;
    this.orderOriginInterceptorProvider = orderOriginInterceptorProvider;
    this.closeDeleteInterceptorProvider = closeDeleteInterceptorProvider;
    this.paramsProvider = paramsProvider;
    this.positionTypeParamProvider = positionTypeParamProvider;
  }

  @Override
  public PositionAnalytics get() {
    // Each call resolves all five providers again and returns a new PositionAnalytics. An
    // exception from any provider stops the remaining ones from running.
    return newInstance(facadeProvider.get(), orderOriginInterceptorProvider.get(), closeDeleteInterceptorProvider.get(), paramsProvider.get(), positionTypeParamProvider.get());
  }

  /**
   * Static, so code that holds all five values can build an instance without providers.
   */
  public static PositionAnalytics newInstance(IAnalyticsTrackerFacade facade,
      IOrderOriginInterceptor orderOriginInterceptor,
      ICloseDeleteEventInterceptor closeDeleteInterceptor, GetPositionParams params,
      GetPositionTypeParam positionTypeParam) {
    return new PositionAnalytics(facade, orderOriginInterceptor, closeDeleteInterceptor, params, positionTypeParam);
  }
}
