/*
 * Implements TpSlInputValueInterpolator.Factory by passing min, max, pips and the step rule list
 * unchanged to the delegate, which adds the injected formatter and dispatcher.
 */
package com.pelvonex.neworder.common.components.input.interpolator;

import dagger.internal.DaggerGenerated;

import java.math.BigDecimal;
import java.util.List;

@DaggerGenerated
public final class TpSlInputValueInterpolator_Factory_Impl implements TpSlInputValueInterpolator.Factory {
  private TpSlInputValueInterpolator_Factory delegateFactory;

  @Override
  public TpSlInputValueInterpolator create(BigDecimal min, BigDecimal max, BigDecimal pips,
      List stepRuleList) {
    return delegateFactory.create(min, max, pips, stepRuleList);
  }
}
