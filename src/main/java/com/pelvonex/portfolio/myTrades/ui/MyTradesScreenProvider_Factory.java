/*
 * Assembles MyTradesScreenProvider from two view-model factories, one for retirement pending
 * orders and one for compact open positions. Providers for both are stored when this factory is
 * built, and both are resolved together each time get is called, so every call yields a separate
 * screen provider.
 */
package com.pelvonex.portfolio.myTrades.ui;

import com.pelvonex.portfolio.openPositions.ui.openPositions.compact.CompactOpenPositionsViewModel;
import com.pelvonex.portfolio.pendingOrders.ui.pendingOrders.RetirementPendingOrdersViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTradesScreenProvider_Factory implements Factory<MyTradesScreenProvider> {
  private Provider<RetirementPendingOrdersViewModel.IFactory> factoryProvider;

  /**
   * Told apart from factoryProvider only by its type and position, so it always feeds the second
   * constructor argument.
   */
  private Provider<CompactOpenPositionsViewModel.IFactory> factoryProvider2;

  public MyTradesScreenProvider_Factory(
      Provider<RetirementPendingOrdersViewModel.IFactory> factoryProvider,
      Provider<CompactOpenPositionsViewModel.IFactory> factoryProvider2) {
    this.factoryProvider = factoryProvider;
    this.factoryProvider2 = factoryProvider2;
  }

  public static MyTradesScreenProvider_Factory create(
      Provider<RetirementPendingOrdersViewModel.IFactory> factoryProvider,
      Provider<CompactOpenPositionsViewModel.IFactory> factoryProvider2) {
    return new MyTradesScreenProvider_Factory(factoryProvider, factoryProvider2);
  }

  @Override
  public MyTradesScreenProvider get() {
    // The pending-orders factory goes first and the open-positions factory second, matching
    // newInstance and the MyTradesScreenProvider constructor; because the two parameter types
    // differ, swapping them fails to compile rather than silently mis-wiring the screen.
    return newInstance(factoryProvider.get(), factoryProvider2.get());
  }

  /**
   * Same construction as get, but from factories that have already been resolved.
   */
  public static MyTradesScreenProvider newInstance(
      RetirementPendingOrdersViewModel.IFactory factory,
      CompactOpenPositionsViewModel.IFactory factory2) {
    return new MyTradesScreenProvider(factory, factory2);
  }
}
