/*
 * Implements the view model's IIkeNewOrderViewModelFactory interface by passing each create call
 * to IkeNewOrderViewModel_Factory, which adds the injected services.
 */
package com.pelvonex.neworder.cash.ike;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IkeNewOrderViewModel_IIkeNewOrderViewModelFactory_Impl implements IkeNewOrderViewModel.IIkeNewOrderViewModelFactory {
  private IkeNewOrderViewModel_Factory delegateFactory;

  public IkeNewOrderViewModel_IIkeNewOrderViewModelFactory_Impl(IkeNewOrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IkeNewOrderViewModel create(int pageNumber) {
    // The interface's pageNumber becomes the delegate's id argument unchanged; for example,
    // create(1) yields a view model built with id 1.
    return delegateFactory.get(pageNumber);
  }
}
