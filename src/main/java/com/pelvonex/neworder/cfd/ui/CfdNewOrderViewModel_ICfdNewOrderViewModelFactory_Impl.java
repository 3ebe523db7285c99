/*
 * Adapts CfdNewOrderViewModel_Factory to the ICfdNewOrderViewModelFactory interface. Callers
 * create view models from a user id and symbol, while the delegate supplies the injected services.
 */
package com.pelvonex.neworder.cfd.ui;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CfdNewOrderViewModel_ICfdNewOrderViewModelFactory_Impl implements CfdNewOrderViewModel.ICfdNewOrderViewModelFactory {
  private final CfdNewOrderViewModel_Factory delegateFactory;

  CfdNewOrderViewModel_ICfdNewOrderViewModelFactory_Impl(
      CfdNewOrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CfdNewOrderViewModel create(int userId, String symbol) {
    // The parameters are named userId and symbol here but are forwarded in the same order.
    return delegateFactory.get(userId, symbol);
  }
}
