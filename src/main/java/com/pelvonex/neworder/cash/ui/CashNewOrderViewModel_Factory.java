/*
 * Builds CashNewOrderViewModel objects from two call-time values, a tab id and an instrument id,
 * plus eight dependencies resolved from Provider objects. The constructor stores the providers.
 * Each get call resolves all eight and hands them, after the two runtime values, to the static
 * newInstance, which invokes the view model constructor.
 * CashNewOrderViewModel_ICashNewOrderViewModelFactory_Impl forwards its create calls here.
 */
package com.pelvonex.neworder.cash.ui;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.legacychart.IChartProxy;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation;
import com.pelvonex.neworder.common.analytics.INewOrderLegacyAnalytics;
import com.pelvonex.neworder.common.components.legacy.chart.settings.IGetChartSettingsDirection;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.xui.header.IHeaderAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashNewOrderViewModel_Factory {
  /**
   * Providers stay unresolved until get, so one factory can serve many view models without keeping
   * dependency objects itself.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IChartProxy> chartProxyProvider;

  private final Provider<IGetChartSettingsDirection> chartSettingsDirectionProvider;

  private final Provider<INewOrderLegacyAnalytics> analyticsProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<IHeaderAnalytics> headerAnalyticsProvider;

  private final Provider<IInstrumentInfoNavigation> instrumentInfoNavigationProvider;

  public CashNewOrderViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<IChartProxy> chartProxyProvider,
      Provider<IGetChartSettingsDirection> chartSettingsDirectionProvider,
      Provider<INewOrderLegacyAnalytics> analyticsProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<IHeaderAnalytics> headerAnalyticsProvider,
      Provider<IInstrumentInfoNavigation> instrumentInfoNavigationProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.chartProxyProvider = chartProxyProvider;
    this.chartSettingsDirectionProvider = chartSettingsDirectionProvider;
    this.analyticsProvider = analyticsProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.headerAnalyticsProvider = headerAnalyticsProvider;
    this.instrumentInfoNavigationProvider = instrumentInfoNavigationProvider;
  }

  /**
   * Every call builds a separate view model. instrumentId is passed on without any check. Example:
   * get(3, "A1") yields a view model with tabId 3 and instrumentId "A1", plus the eight values the
   * providers return at that moment.
   */
  public CashNewOrderViewModel get(int tabId, String instrumentId) {
    return newInstance(tabId, instrumentId, loggerProvider.get(), dispatcherProvider.get(), chartProxyProvider.get(), chartSettingsDirectionProvider.get(), analyticsProvider.get(), instrumentRepositoryProvider.get(), headerAnalyticsProvider.get(), instrumentInfoNavigationProvider.get());
  }

  /**
   * Static so callers holding all ten values can skip the providers; arguments reach the
   * constructor in this exact order, so reordering parameters here or in the constructor must be
   * done in both.
   */
  public static CashNewOrderViewModel newInstance(int tabId, String instrumentId, ILogger logger,
      DispatcherProvider dispatcherProvider, IChartProxy chartProxy,
      IGetChartSettingsDirection chartSettingsDirection, INewOrderLegacyAnalytics analytics,
      IInstrumentRepository instrumentRepository, IHeaderAnalytics headerAnalytics,
      IInstrumentInfoNavigation instrumentInfoNavigation) {
    return new CashNewOrderViewModel(tabId, instrumentId, logger, dispatcherProvider, chartProxy, chartSettingsDirection, analytics, instrumentRepository, headerAnalytics, instrumentInfoNavigation);
  }
}
