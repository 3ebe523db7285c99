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

/**
 * Static setters write straight into the fragment's fields, so those fields cannot be private.
 * These setters check neither for null nor for repeat calls; the once-only guard is in
 * Hilt_IkeNewOrderFragment.inject.
 */
@QualifierMetadata
@DaggerGenerated
public final class IkeNewOrderFragment_MembersInjector implements MembersInjector<IkeNewOrderFragment> {
  public static void injectChartComposable(IkeNewOrderFragment instance,
      IGetChartComposable getChartComposable) {
    instance.getChartComposable = getChartComposable;
  }

  public static void injectTicketViewModelFactory(IkeNewOrderFragment instance,
      IkeTicketViewModel.Factory ikeTicketViewModelFactory) {
    instance.ikeTicketViewModelFactory = ikeTicketViewModelFactory;
  }

  public static void injectOpenPositionsFactory(IkeNewOrderFragment instance,
      InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory instrumentOpenPositionsFactory) {
    instance.instrumentOpenPositionsFactory = instrumentOpenPositionsFactory;
  }

  public static void injectPendingOrdersFactory(IkeNewOrderFragment instance,
      InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory instrumentPendingOrdersFactory) {
    instance.instrumentPendingOrdersFactory = instrumentPendingOrdersFactory;
  }

  public static void injectMinMaxViewProvider(IkeNewOrderFragment instance,
      IMinMaxViewProvider minMaxViewProvider) {
    instance.minMaxViewProvider = minMaxViewProvider;
  }

  public static void injectStatisticsViewProvider(IkeNewOrderFragment instance,
      IStatisticsViewProvider statisticsViewProvider) {
    instance.statisticsViewProvider = statisticsViewProvider;
  }

  /**
   * Stores only the factory, so the fragment still supplies a page number each time it creates an
   * IkeNewOrderViewModel.
   */
  public static void injectIkeNewOrderViewModelFactory(IkeNewOrderFragment instance,
      IkeNewOrderViewModel.IIkeNewOrderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
