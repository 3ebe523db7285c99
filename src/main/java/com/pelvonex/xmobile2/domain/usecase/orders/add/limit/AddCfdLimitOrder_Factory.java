/*
 * Supplies AddCfdLimitOrder objects to Dagger by resolving the single IAddCfdOrderUseCase provider
 * on each get() call and passing the value to the constructor.
 */
package com.pelvonex.xmobile2.domain.usecase.orders.add.limit;

import com.pelvonex.trading.cfd.IAddCfdOrderUseCase;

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
public final class AddCfdLimitOrder_Factory implements Factory<AddCfdLimitOrder> {
  private final Provider<IAddCfdOrderUseCase> addCfdOrderUseCaseProvider;

  public AddCfdLimitOrder_Factory(Provider<IAddCfdOrderUseCase> addCfdOrderUseCaseProvider) {
    this.addCfdOrderUseCaseProvider = addCfdOrderUseCaseProvider;
  }

  // Unscoped and uncached, so every call yields a separate AddCfdLimitOrder wrapping the
  // provider's current value.
  @Override
  public AddCfdLimitOrder get() {
    return newInstance(addCfdOrderUseCaseProvider.get());
  }

  public static AddCfdLimitOrder newInstance(IAddCfdOrderUseCase addCfdOrderUseCase) {
    return new AddCfdLimitOrder(addCfdOrderUseCase);
  }
}
