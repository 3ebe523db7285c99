/*
 * Adapts PriceInputStateHolder_Factory to the PriceInputStateHolder.Factory interface by passing
 * each create(config) call unchanged to the wrapped factory, which adds the interpolator factory
 * itself.
 */
package com.pelvonex.neworder.common.components.input.stateholder;

import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PriceInputStateHolder_Factory_Impl implements PriceInputStateHolder.Factory {
  private final PriceInputStateHolder_Factory delegateFactory;

  PriceInputStateHolder_Factory_Impl(PriceInputStateHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PriceInputStateHolder create(PriceInputConfig config) {
    return delegateFactory.create(config);
  }
}
