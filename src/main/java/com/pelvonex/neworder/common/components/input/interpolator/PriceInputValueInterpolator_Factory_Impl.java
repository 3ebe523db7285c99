/*
 * Implements PriceInputValueInterpolator.Factory by forwarding every create() call unchanged to
 * the delegate, which adds the injected formatter and dispatcher. The constructor is
 * package-private, so only code in this package can build it.
 */
package com.pelvonex.neworder.common.components.input.interpolator;

import dagger.internal.DaggerGenerated;

import java.math.BigDecimal;
import java.util.List;

@DaggerGenerated
public final class PriceInputValueInterpolator_Factory_Impl implements PriceInputValueInterpolator.Factory {
  private PriceInputValueInterpolator_Factory delegateFactory;

  PriceInputValueInterpolator_Factory_Impl(PriceInputValueInterpolator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PriceInputValueInterpolator create(BigDecimal min, BigDecimal max,
      List stepRuleList) {
    return delegateFactory.create(min, max, stepRuleList);
  }
}
