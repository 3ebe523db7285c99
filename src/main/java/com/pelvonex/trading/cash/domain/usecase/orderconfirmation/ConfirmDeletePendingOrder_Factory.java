/*
 * Builds ConfirmDeletePendingOrder objects from an IDeleteOrders command supplied through a
 * Provider. Construction only stores the provider, get fetches an IDeleteOrders and forwards it,
 * and newInstance performs the constructor call without going through Dagger.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation;

import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.commands.IDeleteOrders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmDeletePendingOrder_Factory implements Factory<ConfirmDeletePendingOrder> {
  private final Provider<IDeleteOrders> deleteOrdersProvider;

  public ConfirmDeletePendingOrder_Factory(Provider<IDeleteOrders> deleteOrdersProvider) {
    this.deleteOrdersProvider = deleteOrdersProvider;
  }

  @Override
  public ConfirmDeletePendingOrder get() {
    // Each call fetches IDeleteOrders again, so whether two ConfirmDeletePendingOrder objects
    // share one command object depends on how that provider is bound.
    return newInstance(deleteOrdersProvider.get());
  }

  public static ConfirmDeletePendingOrder newInstance(IDeleteOrders deleteOrders) {
    return new ConfirmDeletePendingOrder(deleteOrders);
  }
}
