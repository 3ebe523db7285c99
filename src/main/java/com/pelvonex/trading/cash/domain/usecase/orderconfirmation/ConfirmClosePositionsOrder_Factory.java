/*
 * Produces ConfirmClosePositionsOrder instances whose only dependency is an IOrdersUseCase. The
 * constructor keeps the provider; get resolves it and passes the result to newInstance, which
 * callers holding an IOrdersUseCase can also call directly.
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
public final class ConfirmClosePositionsOrder_Factory implements Factory<ConfirmClosePositionsOrder> {
  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  public ConfirmClosePositionsOrder_Factory(Provider<IOrdersUseCase> ordersUseCaseProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
  }

  @Override
  public ConfirmClosePositionsOrder get() {
    // The provider is resolved inside get and not in the constructor, so the dependency is
    // obtained once for each object built and no earlier.
    return newInstance(ordersUseCaseProvider.get());
  }

  public static ConfirmClosePositionsOrder newInstance(IOrdersUseCase ordersUseCase) {
    return new ConfirmClosePositionsOrder(ordersUseCase);
  }
}
