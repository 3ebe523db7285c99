/*
 * Fills the injectable fields of a CfdNewOrderFragment. The constructor stores one provider per
 * dependency and calls none of them. injectMembers() then reads each provider once and hands the
 * value to a matching static inject* method, which assigns it straight to the fragment field. The
 * static methods can also be used alone to set a single field; they compile only because the
 * fields they write are not private to the fragment.
 */
package com.pelvonex.neworder.cfd.ui;

import com.pelvonex.neworder.cfd.ui.ticket.CfdTicketViewModel;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CfdNewOrderFragment_MembersInjector implements MembersInjector<CfdNewOrderFragment> {
  @Override
  public void injectMembers(CfdNewOrderFragment instance) {
    // Each of the twelve fields gets a fresh value from its own provider, and no assignment reads
    // another field, so no value depends on one set earlier in this list.
    injectGetChartComposable(instance, mChartComposableProvider.get());
    // Both portfolio view model factories come from types in other packages, yet they are injected
    // exactly like the local ones.
    injectInstrumentOpenPositionsFactory(instance, openPositionsViewModelFactoryProvider.get());
    injectInstrumentPendingOrdersFactory(instance, pendingOrdersViewModelFactoryProvider.get());
    injectStatisticsViewProvider(instance, statisticsViewProvider.get());
    injectMinMaxViewProvider(instance, minMaxViewProvider.get());
    injectPriceLevelsViewProvider(instance, priceLevelsViewProvider.get());
    injectNewsViewProvider(instance, newsViewProvider.get());
    injectPriceAlertsViewProvider(instance, priceAlertsViewProvider.get());
    // Analytics and the performance monitor arrive as interface types, so the fragment sees only
    // INewOrderLegacyAnalytics and INewOrderPerformanceMonitor.
    injectAnalytics(instance, analyticsProvider.get());
    injectPerformanceMonitor(instance, performanceMonitorProvider.get());
    // Two different view model factories are set: this one for CfdTicketViewModel and the next for
    // CfdNewOrderViewModel.
    injectTicketViewModelFactory(instance, ticketViewModelFactoryProvider.get());
    injectViewModelFactory(instance, newOrderViewModelFactoryProvider.get());
  }

  // Supplies the value written to the fragment's getChartComposable field.
  private final Provider<IGetChartComposable> mChartComposableProvider;

  // Provides a view model factory rather than a view model, so the fragment field holds the
  // factory object itself.
  private final Provider<InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory> openPositionsViewModelFactoryProvider;

  private final Provider<InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory> pendingOrdersViewModelFactoryProvider;

  private final Provider<IStatisticsViewProvider> statisticsViewProvider;

  private final Provider<IMinMaxViewProvider> minMaxViewProvider;

  private final Provider<IPriceLevelsViewProvider> priceLevelsViewProvider;

  private final Provider<INewsViewProvider> newsViewProvider;

  // Like the statistics, min-max, price levels and news providers above, this hands out a view
  // provider object that is stored on the fragment unchanged.
  private final Provider<IPriceAlertsViewProvider> priceAlertsViewProvider;

  private final Provider<INewOrderLegacyAnalytics> analyticsProvider;

  // Read only inside injectMembers(), like every provider here.
  private final Provider<INewOrderPerformanceMonitor> performanceMonitorProvider;

  private final Provider<CfdTicketViewModel.ITicketViewModelFactory> ticketViewModelFactoryProvider;

  private final Provider<CfdNewOrderViewModel.ICfdNewOrderViewModelFactory> newOrderViewModelFactoryProvider;

  // Parameters arrive in the same order that injectMembers() uses the providers, and nothing is
  // resolved until injectMembers() runs.
  public CfdNewOrderFragment_MembersInjector(Provider<IGetChartComposable> mChartComposableProvider,
      Provider<InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory> openPositionsViewModelFactoryProvider,
      Provider<InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory> pendingOrdersViewModelFactoryProvider,
      Provider<IStatisticsViewProvider> statisticsViewProvider,
      Provider<IMinMaxViewProvider> minMaxViewProvider,
      Provider<IPriceLevelsViewProvider> priceLevelsViewProvider,
      Provider<INewsViewProvider> newsViewProvider,
      Provider<IPriceAlertsViewProvider> priceAlertsViewProvider,
      Provider<INewOrderLegacyAnalytics> analyticsProvider,
      Provider<INewOrderPerformanceMonitor> performanceMonitorProvider,
      Provider<CfdTicketViewModel.ITicketViewModelFactory> ticketViewModelFactoryProvider,
      Provider<CfdNewOrderViewModel.ICfdNewOrderViewModelFactory> newOrderViewModelFactoryProvider) {
    this.mChartComposableProvider = mChartComposableProvider;
    this.openPositionsViewModelFactoryProvider = openPositionsViewModelFactoryProvider;
    this.pendingOrdersViewModelFactoryProvider = pendingOrdersViewModelFactoryProvider;
    this.statisticsViewProvider = statisticsViewProvider;
    this.minMaxViewProvider = minMaxViewProvider;
    this.priceLevelsViewProvider = priceLevelsViewProvider;
    this.newsViewProvider = newsViewProvider;
    this.priceAlertsViewProvider = priceAlertsViewProvider;
    this.analyticsProvider = analyticsProvider;
    this.performanceMonitorProvider = performanceMonitorProvider;
    this.ticketViewModelFactoryProvider = ticketViewModelFactoryProvider;
    this.newOrderViewModelFactoryProvider = newOrderViewModelFactoryProvider;
  }

  // Static so one field can be set without building the injector. It assigns whatever it is given
  // with no null check, so passing null leaves the field null.
  public static void injectGetChartComposable(CfdNewOrderFragment instance,
      IGetChartComposable mChartComposable) {
    instance.getChartComposable = mChartComposable;
  }

  public static void injectInstrumentOpenPositionsFactory(CfdNewOrderFragment instance,
      InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory openPositionsViewModelFactory) {
    instance.instrumentOpenPositionsFactory = openPositionsViewModelFactory;
  }

  public static void injectInstrumentPendingOrdersFactory(CfdNewOrderFragment instance,
      InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory pendingOrdersViewModelFactory) {
    // Stores the reference as is; the factory is not wrapped on the way in.
    instance.instrumentPendingOrdersFactory = pendingOrdersViewModelFactory;
  }

  public static void injectStatisticsViewProvider(CfdNewOrderFragment instance,
      IStatisticsViewProvider statisticsViewProvider) {
    instance.statisticsViewProvider = statisticsViewProvider;
  }

  public static void injectMinMaxViewProvider(CfdNewOrderFragment instance,
      IMinMaxViewProvider minMaxViewProvider) {
    instance.minMaxViewProvider = minMaxViewProvider;
  }

  public static void injectPriceLevelsViewProvider(CfdNewOrderFragment instance,
      IPriceLevelsViewProvider priceLevelsViewProvider) {
    instance.priceLevelsViewProvider = priceLevelsViewProvider;
  }

  public static void injectNewsViewProvider(CfdNewOrderFragment instance,
      INewsViewProvider newsViewProvider) {
    instance.newsViewProvider = newsViewProvider;
  }

  public static void injectPriceAlertsViewProvider(CfdNewOrderFragment instance,
      IPriceAlertsViewProvider priceAlertsViewProvider) {
    instance.priceAlertsViewProvider = priceAlertsViewProvider;
  }

  public static void injectAnalytics(CfdNewOrderFragment instance,
      INewOrderLegacyAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPerformanceMonitor(CfdNewOrderFragment instance,
      INewOrderPerformanceMonitor performanceMonitor) {
    instance.performanceMonitor = performanceMonitor;
  }

  public static void injectTicketViewModelFactory(CfdNewOrderFragment instance,
      CfdTicketViewModel.ITicketViewModelFactory ticketViewModelFactory) {
    // Sets ticketViewModelFactory, which is separate from the viewModelFactory field written by
    // injectViewModelFactory below.
    instance.ticketViewModelFactory = ticketViewModelFactory;
  }

  public static void injectViewModelFactory(CfdNewOrderFragment instance,
      CfdNewOrderViewModel.ICfdNewOrderViewModelFactory newOrderViewModelFactory) {
    // Writes the fragment field viewModelFactory, although the provider and parameter are named
    // newOrderViewModelFactory. CfdNewOrderViewModel_ICfdNewOrderViewModelFactory_Impl in this
    // package is one implementation of this interface.
    instance.viewModelFactory = newOrderViewModelFactory;
  }
}
