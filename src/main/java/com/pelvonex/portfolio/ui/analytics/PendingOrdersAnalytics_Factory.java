/*
 * Supplies PendingOrdersAnalytics objects from three providers: the analytics tracker facade, the
 * asset-class parameter helper and the close/delete event interceptor. It matches
 * OpenPositionsAnalytics_Factory minus the cost-allocation mapper. get() reads the providers in
 * declaration order on every call and newInstance hands the values to the constructor, so no
 * instance is reused.
 */
package com.pelvonex.portfolio.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.portfolio.domain.analytics.GetAssetClassParam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PendingOrdersAnalytics_Factory implements Factory<PendingOrdersAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<GetAssetClassParam> paramProvider;

  private final Provider<ICloseDeleteEventInterceptor> interceptorProvider;

  public PendingOrdersAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<GetAssetClassParam> paramProvider,
      Provider<ICloseDeleteEventInterceptor> interceptorProvider) {
    this.facadeProvider = facadeProvider;
    this.paramProvider = paramProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public PendingOrdersAnalytics get() {
    return newInstance(facadeProvider.get(), paramProvider.get(), interceptorProvider.get());
  }

  /**
   * Usable without a factory when the three dependencies are already at hand; the order facade,
   * parameter helper, interceptor matches the constructor.
   */
  public static PendingOrdersAnalytics newInstance(IAnalyticsTrackerFacade facade,
      GetAssetClassParam param, ICloseDeleteEventInterceptor interceptor) {
    return new PendingOrdersAnalytics(facade, param, interceptor);
  }
}
