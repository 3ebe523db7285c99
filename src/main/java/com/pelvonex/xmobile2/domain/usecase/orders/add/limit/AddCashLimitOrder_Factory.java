/*
 * Supplies AddCashLimitOrder objects to Dagger by resolving the single IAddCashOrderUseCase
 * provider on each get() call and passing the value to the constructor.
 */
package com.pelvonex.xmobile2.domain.usecase.orders.add.limit;

import com.pelvonex.trading.cash.IAddCashOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCashLimitOrder_Factory implements Factory<AddCashLimitOrder> {
  private final Provider<IAddCashOrderUseCase> addCashOrderUseCaseProvider;

  public AddCashLimitOrder_Factory(Provider<IAddCashOrderUseCase> addCashOrderUseCaseProvider) {
    this.addCashOrderUseCaseProvider = addCashOrderUseCaseProvider;
  }

  // Unscoped and uncached, so AddLimitOrder_Factory and any other user of this factory gets a new
  // AddCashLimitOrder on every call.
  @Override
  public AddCashLimitOrder get() {
    return newInstance(addCashOrderUseCaseProvider.get());
  }

  public static AddCashLimitOrder newInstance(IAddCashOrderUseCase addCashOrderUseCase) {
    return new AddCashLimitOrder(addCashOrderUseCase);
  }
}
