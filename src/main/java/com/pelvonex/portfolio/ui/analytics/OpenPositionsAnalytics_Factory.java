/*
 * Supplies OpenPositionsAnalytics objects assembled from four dependencies: the analytics tracker
 * facade, an asset-class parameter helper, a cost-allocation-method value mapper and a
 * close/delete event interceptor. The constructor only stores the providers. Each get() call asks
 * all four for a value in that order, and newInstance passes them on unchanged, so every call
 * builds a new object.
 */
package com.pelvonex.portfolio.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.portfolio.domain.analytics.GetAssetClassParam;
import com.pelvonex.portfolio.ui.myTrades.mapper.MapToCostAllocationMethodValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenPositionsAnalytics_Factory implements Factory<OpenPositionsAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<GetAssetClassParam> paramProvider;

  /**
   * Yields the mapper for cost-allocation-method values, not a plain value.
   */
  private final Provider<MapToCostAllocationMethodValue> valueProvider;

  private final Provider<ICloseDeleteEventInterceptor> interceptorProvider;

  public OpenPositionsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<GetAssetClassParam> paramProvider,
      Provider<MapToCostAllocationMethodValue> valueProvider,
      Provider<ICloseDeleteEventInterceptor> interceptorProvider) {
    this.facadeProvider = facadeProvider;
    this.paramProvider = paramProvider;
    this.valueProvider = valueProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OpenPositionsAnalytics get() {
    return newInstance(facadeProvider.get(), paramProvider.get(), valueProvider.get(), interceptorProvider.get());
  }

  /**
   * Argument order mirrors the constructor. Each parameter has a distinct type, so a misordered
   * call fails to compile rather than silently mixing the dependencies.
   */
  public static OpenPositionsAnalytics newInstance(IAnalyticsTrackerFacade facade,
      GetAssetClassParam param, MapToCostAllocationMethodValue value,
      ICloseDeleteEventInterceptor interceptor) {
    return new OpenPositionsAnalytics(facade, param, value, interceptor);
  }
}
