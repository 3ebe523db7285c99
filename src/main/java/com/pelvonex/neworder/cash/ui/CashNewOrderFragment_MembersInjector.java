/*
 * Fills twelve fields of a CashNewOrderFragment from Provider objects handed to the constructor.
 * injectMembers resolves each provider once per call and passes the value to a matching static
 * method that writes straight into the fragment's field. The static methods can also be called on
 * their own to set a single field. Those fields stay null after the fragment is constructed until
 * something runs this injection, so fragment code that reads them earlier sees null.
 */
package com.pelvonex.neworder.cash.ui;

import com.pelvonex.neworder.cash.ui.ticket.CashTicketViewModel;
import com.pelvonex.neworder.common.analytics.INewOrderLegacyAnalytics;
import com.pelvonex.neworder.common.components.legacy.chart.IGetChartComposable;
import com.pelvonex.neworder.common.components.legacy.pricealerts.IPriceAlertsViewProvider;
import com.pelvonex.neworder.common.components.legacy.pricelevels.IPriceLevelsViewProvider;
import com.pelvonex.neworder.common.components.legacy.statistics.IMinMaxViewProvider;
import com.pelvonex.neworder.common.components.legacy.statistics.IStatisticsViewProvider;
import com.pelvonex.neworder.common.performance.INewOrderPerformanceMonitor;
import com.pelvonex.news.INewsViewProvider;
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.InstrumentOpenPositionsViewModel;
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.InstrumentPendingOrdersViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CashNewOrderFragment_MembersInjector implements MembersInjector<CashNewOrderFragment> {
  /**
   * Each field keeps a Provider rather than a value, so the providers are only resolved when
   * injectMembers runs, not when this injector is created.
   */
  private final Provider<CashTicketViewModel.ITicketViewModelFactory> cashTicketViewModelFactoryProvider;

  private final Provider<IGetChartComposable> getChartComposableProvider;

  private final Provider<InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory> instrumentOpenPositionsFactoryProvider;

  private final Provider<InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory> instrumentPendingOrdersFactoryProvider;

  private final Provider<IMinMaxViewProvider> minMaxViewProvider;

  private final Provider<INewsViewProvider> newsViewProvider;

  private final Provider<INewOrderPerformanceMonitor> performanceMonitorProvider;

  private final Provider<IPriceAlertsViewProvider> priceAlertsViewProvider;

  private final Provider<IPriceLevelsViewProvider> priceLevelsViewProvider;

  private final Provider<IStatisticsViewProvider> statisticsViewProvider;

  private final Provider<CashNewOrderViewModel.ICashNewOrderViewModelFactory> viewModelFactoryProvider;

  private final Provider<INewOrderLegacyAnalytics> analyticsProvider;

  /**
   * Stores the twelve providers in the order they arrive; nothing is resolved here, so building
   * the injector has no effect on any fragment.
   */
  public CashNewOrderFragment_MembersInjector(
      Provider<CashTicketViewModel.ITicketViewModelFactory> cashTicketViewModelFactoryProvider,
      Provider<IGetChartComposable> getChartComposableProvider,
      Provider<InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory> instrumentOpenPositionsFactoryProvider,
      Provider<InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory> instrumentPendingOrdersFactoryProvider,
      Provider<IMinMaxViewProvider> minMaxViewProvider,
      Provider<INewsViewProvider> newsViewProvider,
      Provider<INewOrderPerformanceMonitor> performanceMonitorProvider,
      Provider<IPriceAlertsViewProvider> priceAlertsViewProvider,
      Provider<IPriceLevelsViewProvider> priceLevelsViewProvider,
      Provider<IStatisticsViewProvider> statisticsViewProvider,
      Provider<CashNewOrderViewModel.ICashNewOrderViewModelFactory> viewModelFactoryProvider,
      Provider<INewOrderLegacyAnalytics> analyticsProvider) {
    this.cashTicketViewModelFactoryProvider = cashTicketViewModelFactoryProvider;
    this.getChartComposableProvider = getChartComposableProvider;
    this.instrumentOpenPositionsFactoryProvider = instrumentOpenPositionsFactoryProvider;
    this.instrumentPendingOrdersFactoryProvider = instrumentPendingOrdersFactoryProvider;
    this.minMaxViewProvider = minMaxViewProvider;
    this.newsViewProvider = newsViewProvider;
    this.performanceMonitorProvider = performanceMonitorProvider;
    this.priceAlertsViewProvider = priceAlertsViewProvider;
    this.priceLevelsViewProvider = priceLevelsViewProvider;
    this.statisticsViewProvider = statisticsViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves the providers in declaration order, one call each. Calling it twice on the same
   * fragment replaces all twelve fields with whatever the providers return the second time. If,
   * say, the fifth provider throws, the first four fields are already set and the remaining eight
   * keep their old values.
   */
  @Override
  public void injectMembers(CashNewOrderFragment instance) {
    injectCashTicketViewModelFactory(instance, cashTicketViewModelFactoryProvider.get());
    injectGetChartComposable(instance, getChartComposableProvider.get());
    injectInstrumentOpenPositionsFactory(instance, instrumentOpenPositionsFactoryProvider.get());
    injectInstrumentPendingOrdersFactory(instance, instrumentPendingOrdersFactoryProvider.get());
    injectMinMaxViewProvider(instance, minMaxViewProvider.get());
    injectNewsViewProvider(instance, newsViewProvider.get());
    injectPerformanceMonitor(instance, performanceMonitorProvider.get());
    injectPriceAlertsViewProvider(instance, priceAlertsViewProvider.get());
    injectPriceLevelsViewProvider(instance, priceLevelsViewProvider.get());
    injectStatisticsViewProvider(instance, statisticsViewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the fragment's field is not private and
   * sits in this package; making it private breaks this method and every one like it below. The
   * value's type is the interface that CashTicketViewModel_ITicketViewModelFactory_Impl
   * implements.
   */
  public static void injectCashTicketViewModelFactory(CashNewOrderFragment instance,
      CashTicketViewModel.ITicketViewModelFactory cashTicketViewModelFactory) {
    instance.cashTicketViewModelFactory = cashTicketViewModelFactory;
  }

  /**
   * No null check: a null argument is stored as it is.
   */
  public static void injectGetChartComposable(CashNewOrderFragment instance,
      IGetChartComposable getChartComposable) {
    instance.getChartComposable = getChartComposable;
  }

  /**
   * The fragment receives a factory interface, not a view model, so it gets a way to create
   * open-positions view models rather than one instance.
   */
  public static void injectInstrumentOpenPositionsFactory(CashNewOrderFragment instance,
      InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory instrumentOpenPositionsFactory) {
    instance.instrumentOpenPositionsFactory = instrumentOpenPositionsFactory;
  }

  /**
   * Same pattern as the open-positions factory, for pending-order view models.
   */
  public static void injectInstrumentPendingOrdersFactory(CashNewOrderFragment instance,
      InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory instrumentPendingOrdersFactory) {
    instance.instrumentPendingOrdersFactory = instrumentPendingOrdersFactory;
  }

  /**
   * Assigned directly with no validation, like every setter in this class.
   */
  public static void injectMinMaxViewProvider(CashNewOrderFragment instance,
      IMinMaxViewProvider minMaxViewProvider) {
    instance.minMaxViewProvider = minMaxViewProvider;
  }

  public static void injectNewsViewProvider(CashNewOrderFragment instance,
      INewsViewProvider newsViewProvider) {
    instance.newsViewProvider = newsViewProvider;
  }

  /**
   * Overwrites any monitor already held, so a second injection replaces it.
   */
  public static void injectPerformanceMonitor(CashNewOrderFragment instance,
      INewOrderPerformanceMonitor performanceMonitor) {
    instance.performanceMonitor = performanceMonitor;
  }

  public static void injectPriceAlertsViewProvider(CashNewOrderFragment instance,
      IPriceAlertsViewProvider priceAlertsViewProvider) {
    instance.priceAlertsViewProvider = priceAlertsViewProvider;
  }

  public static void injectPriceLevelsViewProvider(CashNewOrderFragment instance,
      IPriceLevelsViewProvider priceLevelsViewProvider) {
    instance.priceLevelsViewProvider = priceLevelsViewProvider;
  }

  public static void injectStatisticsViewProvider(CashNewOrderFragment instance,
      IStatisticsViewProvider statisticsViewProvider) {
    instance.statisticsViewProvider = statisticsViewProvider;
  }

  /**
   * The value's type is the interface that
   * CashNewOrderViewModel_ICashNewOrderViewModelFactory_Impl implements, whose create(tabId,
   * instrumentId) forwards to CashNewOrderViewModel_Factory.get.
   */
  public static void injectViewModelFactory(CashNewOrderFragment instance,
      CashNewOrderViewModel.ICashNewOrderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Last field set by injectMembers, so it is the first one left stale if an earlier provider
   * fails.
   */
  public static void injectAnalytics(CashNewOrderFragment instance,
      INewOrderLegacyAnalytics analytics) {
    instance.analytics = analytics;
  }
}
