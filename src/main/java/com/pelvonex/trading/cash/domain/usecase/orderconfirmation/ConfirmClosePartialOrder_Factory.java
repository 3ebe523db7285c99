/*
 * Creates ConfirmClosePartialOrder objects for Dagger from a single IOrdersUseCase dependency. The
 * provider is stored at construction and asked for a value only inside get, which hands that value
 * to the static newInstance wrapper around the constructor.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation;

import com.pelvonex.trading.legacy.IOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmClosePartialOrder_Factory implements Factory<ConfirmClosePartialOrder> {
  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  public ConfirmClosePartialOrder_Factory(Provider<IOrdersUseCase> ordersUseCaseProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
  }

  @Override
  public ConfirmClosePartialOrder get() {
    // Performs one provider lookup per call, so each new object receives whatever instance the
    // IOrdersUseCase binding supplies at that moment.
    return newInstance(ordersUseCaseProvider.get());
  }

  public static ConfirmClosePartialOrder newInstance(IOrdersUseCase ordersUseCase) {
    return new ConfirmClosePartialOrder(ordersUseCase);
  }
}
