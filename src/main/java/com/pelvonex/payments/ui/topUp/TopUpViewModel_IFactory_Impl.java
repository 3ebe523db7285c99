/*
 * Adapts TopUpViewModel_Factory to TopUpViewModel.IFactory, so callers pass only the TopUpMethod
 * and the delegate fills in the injected services.
 */
package com.pelvonex.payments.ui.topUp;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TopUpViewModel_IFactory_Impl implements TopUpViewModel.IFactory {
  private final TopUpViewModel_Factory delegateFactory;

  TopUpViewModel_IFactory_Impl(TopUpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopUpViewModel create(TopUpMethod method) {
    return delegateFactory.get(method);
  }
}
