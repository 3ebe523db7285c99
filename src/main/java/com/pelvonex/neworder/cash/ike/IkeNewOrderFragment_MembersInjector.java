/*
 * Fills the injectable fields of an IkeNewOrderFragment from seven providers: a chart composable
 * getter, the ticket view-model factory, open-positions and pending-orders view-model factories,
 * min/max and statistics view providers, and the fragment's own view-model factory. injectMembers
 * reads every provider once and writes the results straight into the fragment's fields through the
 * static inject methods. Because those methods assign fields directly from this class, the target
 * fields in IkeNewOrderFragment cannot be private. Most of the injected values are factories, so
 * the fragment builds its view models later, when it has the runtime arguments they need.
 */
package com.pelvonex.neworder.cash.ike;

import com.pelvonex.neworder.cash.ike.ticket.IkeTicketViewModel;
import com.pelvonex.neworder.common.components.legacy.chart.IGetChartComposable;
import com.pelvonex.neworder.common.components.legacy.statistics.IMinMaxViewProvider;
import com.pelvonex.neworder.common.components.legacy.statistics.IStatisticsViewProvider;
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.InstrumentOpenPositionsViewModel;
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.InstrumentPendingOrdersViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IkeNewOrderFragment_MembersInjector implements MembersInjector<IkeNewOrderFragment> {
  /**
   * Each provider field matches exactly one fragment field and one static inject method below.
   */
  private final Provider<IGetChartComposable> getChartComposableProvider;

  private final Provider<IkeTicketViewModel.Factory> ikeTicketViewModelFactoryProvider;

  private final Provider<InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory> instrumentOpenPositionsFactoryProvider;

  private final Provider<InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory> instrumentPendingOrdersFactoryProvider;

  private final Provider<IMinMaxViewProvider> minMaxViewProvider;

  private final Provider<IStatisticsViewProvider> statisticsViewProvider;

  /**
   * Produces the factory that the fragment uses to create IkeNewOrderViewModel with a runtime page
   * number.
   */
  private final Provider<IkeNewOrderViewModel.IIkeNewOrderViewModelFactory> viewModelFactoryProvider;

  public IkeNewOrderFragment_MembersInjector(
      Provider<IGetChartComposable> getChartComposableProvider,
      Provider<IkeTicketViewModel.Factory> ikeTicketViewModelFactoryProvider,
      Provider<InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory> instrumentOpenPositionsFactoryProvider,
      Provider<InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory> instrumentPendingOrdersFactoryProvider,
      Provider<IMinMaxViewProvider> minMaxViewProvider,
      Provider<IStatisticsViewProvider> statisticsViewProvider,
      Provider<IkeNewOrderViewModel.IIkeNewOrderViewModelFactory> viewModelFactoryProvider) {
    this.getChartComposableProvider = getChartComposableProvider;
    this.ikeTicketViewModelFactoryProvider = ikeTicketViewModelFactoryProvider;
    this.instrumentOpenPositionsFactoryProvider = instrumentOpenPositionsFactoryProvider;
    this.instrumentPendingOrdersFactoryProvider = instrumentPendingOrdersFactoryProvider;
    this.minMaxViewProvider = minMaxViewProvider;
    this.statisticsViewProvider = statisticsViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<IkeNewOrderFragment> create(
      Provider<IGetChartComposable> getChartComposableProvider,
      Provider<IkeTicketViewModel.Factory> ikeTicketViewModelFactoryProvider,
      Provider<InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory> instrumentOpenPositionsFactoryProvider,
      Provider<InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory> instrumentPendingOrdersFactoryProvider,
      Provider<IMinMaxViewProvider> minMaxViewProvider,
      Provider<IStatisticsViewProvider> statisticsViewProvider,
      Provider<IkeNewOrderViewModel.IIkeNewOrderViewModelFactory> viewModelFactoryProvider) {
    return new IkeNewOrderFragment_MembersInjector(getChartComposableProvider, ikeTicketViewModelFactoryProvider, instrumentOpenPositionsFactoryProvider, instrumentPendingOrdersFactoryProvider, minMaxViewProvider, statisticsViewProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the fields in a fixed order, one provider call each; a provider that throws leaves the
   * fields before it already set and the rest unset.
   */
  @Override
  public void injectMembers(IkeNewOrderFragment instance) {
    injectGetChartComposable(instance, getChartComposableProvider.get());
    injectIkeTicketViewModelFactory(instance, ikeTicketViewModelFactoryProvider.get());
    injectInstrumentOpenPositionsFactory(instance, instrumentOpenPositionsFactoryProvider.get());
    injectInstrumentPendingOrdersFactory(instance, instrumentPendingOrdersFactoryProvider.get());
    injectMinMaxViewProvider(instance, minMaxViewProvider.get());
    injectStatisticsViewProvider(instance, statisticsViewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectGetChartComposable(IkeNewOrderFragment instance,
      IGetChartComposable getChartComposable) {
    // Overwrites the field unconditionally; calling this again replaces any earlier value.
    instance.getChartComposable = getChartComposable;
  }

  public static void injectIkeTicketViewModelFactory(IkeNewOrderFragment instance,
      IkeTicketViewModel.Factory ikeTicketViewModelFactory) {
    // Stores the factory, not a view model, so the ticket view model can be created with arguments
    // known only at runtime.
    instance.ikeTicketViewModelFactory = ikeTicketViewModelFactory;
  }

  public static void injectInstrumentOpenPositionsFactory(IkeNewOrderFragment instance,
      InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory instrumentOpenPositionsFactory) {
    // Stores the factory the fragment uses to build the open-positions view model.
    instance.instrumentOpenPositionsFactory = instrumentOpenPositionsFactory;
  }

  public static void injectInstrumentPendingOrdersFactory(IkeNewOrderFragment instance,
      InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory instrumentPendingOrdersFactory) {
    // Stores the factory the fragment uses to build the pending-orders view model.
    instance.instrumentPendingOrdersFactory = instrumentPendingOrdersFactory;
  }

  public static void injectMinMaxViewProvider(IkeNewOrderFragment instance,
      IMinMaxViewProvider minMaxViewProvider) {
    // Direct field assignment; the fragment reads this provider after injection to obtain the
    // min/max view.
    instance.minMaxViewProvider = minMaxViewProvider;
  }

  public static void injectStatisticsViewProvider(IkeNewOrderFragment instance,
      IStatisticsViewProvider statisticsViewProvider) {
    // Direct field assignment; the fragment reads this provider after injection to obtain the
    // statistics view.
    instance.statisticsViewProvider = statisticsViewProvider;
  }

  public static void injectViewModelFactory(IkeNewOrderFragment instance,
      IkeNewOrderViewModel.IIkeNewOrderViewModelFactory viewModelFactory) {
    // The fragment later passes a page number to this factory's create method to get its
    // IkeNewOrderViewModel.
    instance.viewModelFactory = viewModelFactory;
  }
}
