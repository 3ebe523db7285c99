/*
 * Creates ConfirmDeleteOrders for Dagger, combining the trading sub-manager with the delete-orders
 * command. Both providers are stored at construction and resolved only when get() runs. The static
 * newInstance performs the constructor call for both paths.
 */
package com.pelvonex.trading.cashorderconfirmation.domain.usecase.confirm;

import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.commands.IDeleteOrders;
import com.pelvonex.trading.common.ITradingSubManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmDeleteOrders_Factory implements Factory<ConfirmDeleteOrders> {
  private final Provider<ITradingSubManager> tradingSubManagerProvider;

  private final Provider<IDeleteOrders> deleteOrdersProvider;

  public ConfirmDeleteOrders_Factory(Provider<ITradingSubManager> tradingSubManagerProvider, Provider<IDeleteOrders> deleteOrdersProvider) {
    this.tradingSubManagerProvider = tradingSubManagerProvider;
    this.deleteOrdersProvider = deleteOrdersProvider;
  }

  @Override
  public ConfirmDeleteOrders get() {
    // The sub-manager is resolved before the delete-orders command, following the constructor's
    // parameter order.
    return newInstance(tradingSubManagerProvider.get(), deleteOrdersProvider.get());
  }

  public static ConfirmDeleteOrders newInstance(ITradingSubManager tradingSubManager,
      IDeleteOrders deleteOrders) {
    return new ConfirmDeleteOrders(tradingSubManager, deleteOrders);
  }
}
