/*
 * Builds CfdNewOrderViewModel instances that need two values known only at runtime, a user id and
 * a symbol, plus eight injected services. The constructor keeps one provider per service. get()
 * takes the runtime pair, pulls one value from each provider and passes everything to the static
 * newInstance(). It does not implement Factory because of those extra arguments;
 * CfdNewOrderViewModel_ICfdNewOrderViewModelFactory_Impl exposes it through the
 * ICfdNewOrderViewModelFactory interface.
 */
package com.pelvonex.neworder.cfd.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CfdNewOrderViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  // A Provider wrapping a DispatcherProvider; get() unwraps it once, so the view model receives
  // the DispatcherProvider itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IChartProxy> chartProxyProvider;

  private final Provider<IGetChartSettingsDirection> chartSettingsDirectionProvider;

  private final Provider<INewOrderLegacyAnalytics> legacyAnalyticsProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<IHeaderAnalytics> headerAnalyticsProvider;

  private final Provider<IInstrumentInfoNavigation> instrumentInfoNavigationProvider;

  // Only stores providers and calls none of them, so services are resolved on each get().
  public CfdNewOrderViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<IChartProxy> chartProxyProvider,
      Provider<IGetChartSettingsDirection> chartSettingsDirectionProvider,
      Provider<INewOrderLegacyAnalytics> legacyAnalyticsProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<IHeaderAnalytics> headerAnalyticsProvider,
      Provider<IInstrumentInfoNavigation> instrumentInfoNavigationProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.chartProxyProvider = chartProxyProvider;
    this.chartSettingsDirectionProvider = chartSettingsDirectionProvider;
    this.legacyAnalyticsProvider = legacyAnalyticsProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.headerAnalyticsProvider = headerAnalyticsProvider;
    this.instrumentInfoNavigationProvider = instrumentInfoNavigationProvider;
  }

  // mUserId and mSymbol pass through untouched, with no check on the id's range or on a null or
  // empty symbol, so whatever the caller supplies reaches the constructor as is.
  public CfdNewOrderViewModel get(int mUserId, String mSymbol) {
    // Every call reads all eight providers again and builds a new view model. For example, two
    // calls with user 7 and symbol "ABC" yield two distinct objects.
    return newInstance(mUserId, mSymbol, loggerProvider.get(), dispatcherProvider.get(), chartProxyProvider.get(), chartSettingsDirectionProvider.get(), legacyAnalyticsProvider.get(), instrumentRepositoryProvider.get(), headerAnalyticsProvider.get(), instrumentInfoNavigationProvider.get());
  }

  public static CfdNewOrderViewModel newInstance(int mUserId, String mSymbol, ILogger logger,
      DispatcherProvider dispatcherProvider, IChartProxy chartProxy,
      IGetChartSettingsDirection chartSettingsDirection,
      INewOrderLegacyAnalytics legacyAnalytics, IInstrumentRepository instrumentRepository,
      IHeaderAnalytics headerAnalytics, IInstrumentInfoNavigation instrumentInfoNavigation) {
    // The runtime id and symbol come first, then the services in the same order as the provider
    // fields.
    return new CfdNewOrderViewModel(mUserId, mSymbol, logger, dispatcherProvider, chartProxy, chartSettingsDirection, legacyAnalytics, instrumentRepository, headerAnalytics, instrumentInfoNavigation);
  }
}
